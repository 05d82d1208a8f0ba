/*
 * Sets HomeFragmentKt's permissionsManager field from a Dagger Provider. The constructor or create
 * keeps the provider, and each injectMembers call takes a value from it and passes that value to
 * the static setter, which other injectors also call directly.
 */
package com.zallario.pdf.manager.editor.home.android;

import com.zallario.pdf.manager.editor.permissions.PermissionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentKt_MembersInjector implements MembersInjector<HomeFragmentKt> {
  private final Provider<PermissionsManager> permissionsManagerProvider;

  public HomeFragmentKt_MembersInjector(Provider<PermissionsManager> permissionsManagerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  public static MembersInjector<HomeFragmentKt> create(
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new HomeFragmentKt_MembersInjector(permissionsManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragmentKt instance) {
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  /**
   * Public and static so that HomeFragment_MembersInjector can set this field on a HomeFragment.
   * It checks nothing, so a null manager is stored as given.
   */
  public static void injectPermissionsManager(HomeFragmentKt instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }
}

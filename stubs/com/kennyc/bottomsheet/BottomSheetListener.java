// Stand-in for the kennyc BottomSheet library (not served by any registry): the sheet's callbacks.
// The Object is the sheet's tag (always null here); the int of onSheetDismissed is the id of the
// chosen item, or -1 when the sheet closed without a choice.
package com.kennyc.bottomsheet;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface BottomSheetListener {

    void onSheetShown(@NonNull BottomSheet bottomSheet, @Nullable Object object);

    void onSheetItemSelected(@NonNull BottomSheet bottomSheet, MenuItem item, @Nullable Object object);

    void onSheetDismissed(@NonNull BottomSheet bottomSheet, @Nullable Object object, int dismissEvent);
}

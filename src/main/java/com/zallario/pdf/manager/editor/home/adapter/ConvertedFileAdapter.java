/*
 * Backs a RecyclerView with one mixed list that holds an optional native install ad, an optional
 * premium item and converted files, and picks each row's view type from the element's runtime
 * class. The list is kept in the order ad, then premium item, then files.
 * getConvertedFileStartIndex reads that prefix, so file inserts, removals and updates touch only
 * the file section. Edits change the list first and then send the matching fine-grained
 * notification, while setData swaps the whole list and redraws everything.
 */
package com.zallario.pdf.manager.editor.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.zallario.pdf.manager.editor.R;
import com.zallario.pdf.manager.editor.data.models.ConvertedFile;
import com.zallario.pdf.manager.editor.home.vp.HomeContract;

import java.util.ArrayList;
import java.util.List;

public class ConvertedFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Elements are read by class: NativeAppInstallAd and MoreAppAndPremiumItem get their own rows,
     * and every other element is bound as a ConvertedFile.
     */
    private List<Object> list = new ArrayList<>();
    private Context context;

    private static final int VIEW_TYPE_HISTORY = 0;
    private static final int VIEW_TYPE_NATIVE_ADS = 1;
    private static final int VIEW_TYPE_MORE_APP_PREMIUM = 2;

    private HomeContract.View homeView;

    public ConvertedFileAdapter(Context context, HomeContract.View view, List<Object> list) {
        this.context = context;
        // The given list is stored by reference, so the caller and the adapter work on the same
        // list object.
        this.list = list;
        this.homeView = view;
    }

    /**
     * Index where converted files begin. A premium item first gives 1. An ad first gives 2 when
     * the premium item sits right after it, else 1.
     */
    private int getConvertedFileStartIndex() {
        // Example: [ad, premium, fileA] gives 2, [ad, fileA] gives 1, [premium, fileA] gives 1,
        // and an empty list or [fileA] gives 0.
        return list.isEmpty() ? 0 : list.get(0) instanceof MoreAppAndPremiumItem ? 1
               : list.get(0) instanceof NativeAppInstallAd
                       ? (list.size() > 1 && list.get(1) instanceof MoreAppAndPremiumItem ? 2 : 1) : 0;
    }

    public void addItem(ConvertedFile item) {
        // List.contains compares with equals, so a file equal to one already in the list is
        // skipped without any notification.
        if (list.contains(item)) {
            return;
        }
        // New files go to the top of the file section; with [ad, premium, fileA], fileB is put at
        // index 2, giving [ad, premium, fileB, fileA].
        int index = getConvertedFileStartIndex();
        list.add(index, item);
        notifyItemInserted(index);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = list.get(position);
        // Any element that is neither an ad nor a premium item maps to the history type, which
        // onBindViewHolder casts to ConvertedFile.
        return item instanceof NativeAppInstallAd ? VIEW_TYPE_NATIVE_ADS
               : item instanceof MoreAppAndPremiumItem ? VIEW_TYPE_MORE_APP_PREMIUM : VIEW_TYPE_HISTORY;
    }

    public boolean hasAd() {
        return !list.isEmpty() && list.get(0) instanceof NativeAppInstallAd;
    }

    public void insertNativeAds(NativeAppInstallAd appInstallAd) {
        // Only index 0 is checked, so at most one ad sits at the front, and a second call while an
        // ad is shown does nothing.
        if (!list.isEmpty() && list.get(0) instanceof NativeAppInstallAd) {
            return;
        }
        else {
            // Inserting at 0 pushes the premium item and files down by one, which is the layout
            // getConvertedFileStartIndex expects.
            list.add(0, appInstallAd);
            notifyItemInserted(0);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Each branch follows getItemViewType, so every cast below matches the holder class that
        // onCreateViewHolder made for the same type.
        int itemType = getItemViewType(position);

        if (itemType == VIEW_TYPE_NATIVE_ADS) {
            final NativeAppInstallAd nativeAppInstallAd = (NativeAppInstallAd) list.get(position);
            ((NativeAdAdvanceViewHolder) holder).bind(nativeAppInstallAd);
        }
        else if (itemType == VIEW_TYPE_MORE_APP_PREMIUM) {
            ((GoPremiumViewHolder) holder).bind();
        }
        else if (itemType == VIEW_TYPE_HISTORY) {
            ConvertedFile historyConvertedFile = (ConvertedFile) list.get(position);
            ((ConvertedFileViewHolder) holder).bind(context, historyConvertedFile);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NATIVE_ADS) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.history_native_ad_advanced_item_layout, parent, false);
            return new NativeAdAdvanceViewHolder(view);
        }
        else if (viewType == VIEW_TYPE_MORE_APP_PREMIUM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.go_premium_button_layout, parent, false);
            return new GoPremiumViewHolder(view, homeView);
        }
        // Any view type other than the two above, the history type included, gets a converted-file
        // row.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.converted_file_item, parent, false);
        return new ConvertedFileViewHolder(view, homeView);
    }

    public void removeItem(Long id) {
        int index = getConvertedFileStartIndex();
        int position = -1;
        // The scan starts after the ad and premium prefix and stops at the first ConvertedFile
        // whose id equals the given Long by value.
        while (index != list.size()) {
            if (list.get(index) instanceof ConvertedFile) {
                ConvertedFile item = (ConvertedFile) list.get(index);
                if (item != null && item.getId().equals(id)) {
                    position = index;
                    break;
                }
            }
            index++;
        }
        // An id that is not in the list removes nothing.
        if (position == -1) {
            return;
        }
        list.remove(position);
        notifyItemRemoved(position);
    }

    public void removeNativeAds() {
        // Only an ad at index 0 is removed, mirroring insertNativeAds; with no ad there the list
        // is left as it is.
        if (!list.isEmpty() && list.get(0) instanceof NativeAppInstallAd) {
            list.remove(0);
            notifyItemRemoved(0);
        }
    }

    public void setData(List<Object> list) {
        // The new list replaces the reference without being copied, and every row is redrawn
        // because any position may have changed.
        this.list = list;
        notifyDataSetChanged();
    }

    public void updateItem(Long id) {
        int index = getConvertedFileStartIndex();
        int position = -1;
        while (index != list.size()) {
            if (list.get(index) instanceof ConvertedFile) {
                ConvertedFile item = (ConvertedFile) list.get(index);
                if (item != null && item.getId().equals(id)) {
                    position = index;
                    break;
                }
            }
            index++;
        }
        if (position == -1) {
            return;
        }
        // Only a change notice is sent and the list is not edited, so the file object at that
        // position must already hold the new data.
        notifyItemChanged(position);
    }

    public void updateMoreAppAndGoPremium(MoreAppAndPremiumItem item) {
        int index = -1;
        // The loop does not stop at a match, so if there are several premium items, the last
        // non-null one is the one replaced.
        for (int i = 0; i != list.size(); i++) {
            if (list.get(i) instanceof MoreAppAndPremiumItem) {
                MoreAppAndPremiumItem moreAppAndPremiumItem = (MoreAppAndPremiumItem) list.get(i);
                if (moreAppAndPremiumItem != null) {
                    index = i;
                }
            }
        }
        if (index == -1) {
            return;
        }
        // The new item takes the old one's slot, so the ad and the files keep their positions.
        list.set(index, item);
        notifyItemChanged(index);
    }

}

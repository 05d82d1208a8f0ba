// Stand-in for the maker's helper library (com.zenvafen.helper.materialabout): a Mosby-style MVP fragment
// showing its MaterialAboutList as cards of rows in a RecyclerView (id R.id.mal_recyclerview); the
// presenter is attached in onViewCreated, then the list is built (createCardList rebuilds it).
package com.zenvafen.helper.materialabout;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zallario.pdf.manager.editor.R;
import com.zenvafen.helper.materialabout.items.MaterialAboutActionItem;
import com.zenvafen.helper.materialabout.items.MaterialAboutItem;
import com.zenvafen.helper.materialabout.model.MaterialAboutCard;
import com.zenvafen.helper.materialabout.model.MaterialAboutList;

public abstract class MaterialAboutFragment<V extends MvpView, P extends MvpPresenter<V>> extends Fragment
        implements MvpView {

    protected P presenter;

    private MaterialAboutList list = new MaterialAboutList();
    private CardAdapter adapter;

    public abstract P createPresenter();

    protected abstract MaterialAboutList getMaterialAboutList(Context context);

    public MaterialAboutList getMaterialAboutList() {
        return list;
    }

    /** Builds the list again and shows it. */
    public void createCardList() {
        list = getMaterialAboutList(requireContext());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setId(R.id.mal_recyclerview);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new CardAdapter();
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        presenter.attachView((V) this);
        createCardList();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardHolder> {

        class CardHolder extends RecyclerView.ViewHolder {
            final LinearLayout content;

            CardHolder(CardView card, LinearLayout content) {
                super(card);
                this.content = content;
            }
        }

        @Override
        public int getItemCount() {
            return list.getCards().size();
        }

        @NonNull
        @Override
        public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            CardView card = new CardView(context);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(dp(8), dp(4), dp(8), dp(4));
            card.setLayoutParams(params);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setPadding(0, dp(8), 0, dp(8));
            card.addView(content);
            return new CardHolder(card, content);
        }

        @Override
        public void onBindViewHolder(@NonNull CardHolder holder, int position) {
            Context context = holder.itemView.getContext();
            MaterialAboutCard card = list.getCards().get(position);
            holder.content.removeAllViews();

            CharSequence title = card.getTitleRes() != 0 ? context.getString(card.getTitleRes()) : card.getTitle();
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                if (card.getTitleColor() != 0) {
                    titleView.setTextColor(card.getTitleColor());
                }
                titleView.setPadding(dp(16), dp(8), dp(16), dp(8));
                holder.content.addView(titleView);
            }

            for (MaterialAboutItem item : card.getItems()) {
                holder.content.addView(createRow(context, (MaterialAboutActionItem) item));
            }
        }

        private View createRow(Context context, MaterialAboutActionItem item) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(16), dp(8), dp(16), dp(8));
            if (item.getIcon() != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(item.getIcon());
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(32), dp(32));
                iconParams.setMarginEnd(dp(16));
                row.addView(icon, iconParams);
            }

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView text = new TextView(context);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            text.setText(item.getTextRes() != 0 ? context.getString(item.getTextRes()) : item.getText());
            texts.addView(text);
            CharSequence subText = item.getSubTextRes() != 0 ? context.getString(item.getSubTextRes()) : item.getSubText();
            if (subText != null) {
                TextView subTextView = new TextView(context);
                subTextView.setText(subText);
                texts.addView(subTextView);
            }
            row.addView(texts);

            if (item.getOnClickAction() != null) {
                row.setOnClickListener(v -> item.getOnClickAction().onClick());
            }
            return row;
        }
    }
}

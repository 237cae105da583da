/*
 * Lays out a list of search words as variable-width chips that flow across rows, and forwards taps
 * as positions. bindWords builds a GridLayoutManager whose span count equals the usable width in
 * pixels. Each word then claims as many spans as its measured pixel width, so rows fill like a
 * flow layout. A detached inflated item supplies the paint and paddings used for measuring.
 */
package com.zlw.read.anime.ui.fragment.main.vm;

import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.utils.ViewUtils;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ItemSearchWordsBinding;

import java.util.List;

public class SearchWordsHelper {

    public int paddingLeft;
    public int paddingRight;
    /**
     * Left padding of ll_type in the item layout, read during bindWords and added to every
     * measured word width.
     */
    public int itemPaddingLeft;
    public GridLayoutManager gridLayoutManager;
    public SearchWordsHelper.OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void bindWords(final RecyclerView recyclerView, final List<String> words) {
        // Never attached to the screen. It only supplies the TextPaint and the paddings that match
        // a real item, so measurements agree with what is drawn.
        final View view = View.inflate(recyclerView.getContext(), R.layout.item_search_words, null);
        final TextView txt_type = view.findViewById(R.id.txt_type);
        final TextPaint paint = txt_type.getPaint();
        itemPaddingLeft = view.findViewById(R.id.ll_type).getPaddingLeft();
        recyclerView.setAdapter(new BaseRecyclerAdapter<String>(words, R.layout.item_search_words) {
            @Override
            public void bindItem(BaseViewHolder holder, final int position) {
                ItemSearchWordsBinding binding = (ItemSearchWordsBinding) holder.binding;
                binding.txtType.setText(getData(position));
                binding.txtType.setOnClickListener(v -> {
                    // The listener receives the adapter position of the tapped word, not the text.
                    if (getListener() != null) getListener().onItemClick(position);
                });
            }

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BaseRecyclerAdapter.BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
                //执行屏幕适配布局
                ScreenAdapterTools.getInstance().loadView(baseViewHolder.itemView);
                return baseViewHolder;
            }
        });

        paddingRight = recyclerView.getPaddingRight();
        paddingLeft = recyclerView.getPaddingLeft();
        // Usable pixel width between the list's paddings, reused as the grid's span count so that
        // one span equals one pixel.
        final int width = ScreenUtils.getScreenWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), width);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Span = measured text width (with the text view's padding) + scaled
                // (itemPaddingLeft + 1), capped at the full width. For example, with width 1000, a
                // word measuring 300 takes 300 spans and three such words share a row. A word
                // measuring 1200 is capped at 1000 and fills a row alone.
                int textWidth = (int) ViewUtils.getTextWidth(recyclerView.getContext(), words.get(position), paint,
                        txt_type.getPaddingLeft()) + ScreenAdapterTools.getInstance().getScaledSize(itemPaddingLeft + 1);
                return textWidth > width ? width : textWidth;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    private SearchWordsHelper.OnItemClickListener getListener() {
        return listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int word);
    }
}

/*
 * RecyclerView adapter for a category list that marks one row as selected and reports taps through
 * OnCategoryItemClickListener with the row position and the category's id. The selected index is
 * held in the adapter; setSelectedPosition stores it and refreshes every row, and only the row at
 * that index is drawn selected. Tapping a row does not change the selection by itself; the
 * listener has to call setSelectedPosition.
 */
package com.sellabex.pos.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellabex.pos.R;
import com.sellabex.pos.model.entity.CategoryEntity;
import com.sellabex.pos.mvp.ui.adapter.holder.CategoryItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {

  private List<CategoryEntity> categories = new ArrayList<>();
  private OnCategoryItemClickListener listener;
  /**
   * Defaults to 0, so the first category shows as selected until setSelectedPosition is called; a
   * value outside 0..size-1 leaves no row selected.
   */
  private int selectedPosition;

  public CategoryAdapter(List<CategoryEntity> categories) {
    this.categories = categories;
  }

  /**
   * Redraws every row, because both the old and the new selected rows must update their selected
   * state.
   */
  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
    notifyDataSetChanged();
  }

  public void setOnCategoryItemClickListener(OnCategoryItemClickListener listener) {
    this.listener = listener;
  }

  @NonNull
  @Override
  public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_category_item, parent, false);
    return new CategoryItemViewHolder(view);
  }

  public void bindCategoryItem(@NonNull CategoryItemViewHolder holder, int position) {
    if (!categories.isEmpty()) {
      final CategoryEntity category = categories.get(position);
      holder.getTvCategoryName().setText(category.getName());
      holder.getRlCategory().setSelected(selectedPosition == position);
      holder.getRlCategory().setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (listener != null) {
            // Reports the category id rather than the entity; the position is the one captured
            // when the row was bound.
            listener.onCategoryItemClick(v, position, category.get_id());
          }
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    return categories.isEmpty() ? 0 : categories.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    bindCategoryItem((CategoryItemViewHolder) holder, position);
  }

  public interface OnCategoryItemClickListener {
    void onCategoryItemClick(View v, int position, String categoryId);
  }
}

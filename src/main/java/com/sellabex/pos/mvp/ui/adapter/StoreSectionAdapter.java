/*
 * Section adapter that draws StoreSection entries: header rows put the section title into
 * tv_shop_name, and item rows put the delivery centre's name into tv_store_name. The base class
 * picks the header or item layout and calls convertHead or convert. Both cast to StoreSection, so
 * every element of the data list must be a StoreSection.
 */
package com.sellabex.pos.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.sellabex.pos.R;

import java.util.List;

/**
 * 门店分组适配器
 */
public class StoreSectionAdapter extends BaseSectionQuickAdapter {

  public StoreSectionAdapter(int layoutResId, int sectionHeadResId, List data) {
    super(layoutResId, sectionHeadResId, data);
  }

  @Override
  protected void convertHead(BaseViewHolder helper, SectionEntity item) {
    bindShopHeader(helper, (StoreSection) item);
  }

  protected void bindShopHeader(BaseViewHolder helper, StoreSection item) {
    // 店铺名称
    helper.setText(R.id.tv_shop_name, item.header);
  }

  @Override
  protected void convert(BaseViewHolder helper, Object item) {
    bindStoreName(helper, (StoreSection) item);
  }

  protected void bindStoreName(BaseViewHolder helper, StoreSection item) {
    // 配送中心名称
    helper.setText(R.id.tv_store_name, item.t.getName());
  }
}

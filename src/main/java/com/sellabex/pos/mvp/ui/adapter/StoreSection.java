/*
 * Section list entry that is either a header carrying a title string or an item wrapping a
 * DeliveryCenterEntity together with a shop id.
 */
package com.sellabex.pos.mvp.ui.adapter;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.sellabex.pos.model.entity.DeliveryCenterEntity;

/**
 * 门店分组
 */
public class StoreSection extends SectionEntity<DeliveryCenterEntity> {

  public int shopId;

  public StoreSection(DeliveryCenterEntity deliveryCenterEntity, int shopId) {
    super(deliveryCenterEntity);
    this.shopId = shopId;
  }

  public StoreSection(boolean isHeader, String header) {
    super(isHeader, header);
  }
}

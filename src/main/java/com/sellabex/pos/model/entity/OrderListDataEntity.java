/*
 * Holds one page of payment records from the paged order query, together with the paging counters
 * the server reports.
 */
package com.sellabex.pos.model.entity;

import java.io.Serializable;
import java.util.List;

public class OrderListDataEntity implements Serializable {

    /**
     * current, size and total are kept exactly as sent. Nothing here recomputes them from records,
     * so they can disagree with the length of that list.
     */
    private int current;
    private List<OrderRecordEntity> records;
    private int size;
    private int total;

    public int getCurrent() {
        return current;
    }

    public List<OrderRecordEntity> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setRecords(List<OrderRecordEntity> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}

/*
 * Describes a catalogue product as returned by the category, large-class, item and barcode
 * lookups, with an explicit JSON key on each field. Besides the server data it carries
 * selectQuantity, the selected count, which is read and written through the same accessors as
 * every other field. toString renders a subset of the fields as a quoted text object.
 */
package com.sellabex.pos.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * isBigProduct is a boxed Boolean, so getBigProduct returns null when the key is absent, and
 * unboxing that null in a condition throws. The primitive fields price, discount, exchangePoint
 * and selectQuantity read as 0 when absent, and isMultiSpecification reads as false. stock is a
 * boxed Integer, so a missing stock stays distinguishable from zero.
 */
public class ProductEntity implements Serializable {

    /**
     * 商品ID
     */
    @SerializedName("id")
    private String _id;

    /**
     * 商品名称
     */
    @SerializedName("name")
    private String name;

    /**
     * 商品价格
     */
    @SerializedName("price")
    private double price;

    /**
     * 商品缩略图地址
     */
    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * 是否为大类
     */
    @SerializedName("isBigProduct")
    private Boolean isBigProduct;

    /**
     * 商户ID
     */
    @SerializedName("tenantId")
    private String tenantId;

    /**
     * 商品分类id
     */
    @SerializedName("tenantProductCategoryId")
    private String tenantProductCategoryId;

    /**
     * 商品描述
     */
    @SerializedName("producyRemark")
    private String producyRemark;

    /**
     * 商品折扣价格
     */
    @SerializedName("discount")
    private double discount;

    /**
     * 是否有其它规格
     */
    @SerializedName("isMultiSpecification")
    private boolean isMultiSpecification;

    /**
     * 兑换商品需要的积分
     */
    @SerializedName("exchangePoint")
    private int exchangePoint;

    /**
     * 商品库存
     */
    @SerializedName("stock")
    private Integer stock;

    /**
     * 商品选中个数
     */
    @SerializedName("selectQuantity")
    private int selectQuantity;

    /**
     * The accessor names drop the is prefix. The field isBigProduct is read by getBigProduct and
     * written by setBigProduct, while the field isMultiSpecification is read by
     * isMultiSpecification and written by setMultiSpecification.
     */
    public Boolean getBigProduct() {
        return isBigProduct;
    }

    public double getDiscount() {
        return discount;
    }

    public int getExchangePoint() {
        return exchangePoint;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getProducyRemark() {
        return producyRemark;
    }

    public int getSelectQuantity() {
        return selectQuantity;
    }

    public Integer getStock() {
        return stock;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantProductCategoryId() {
        return tenantProductCategoryId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * The id comes from the JSON key id and is kept as a String, not a number.
     */
    public String get_id() {
        return _id;
    }

    public boolean isMultiSpecification() {
        return isMultiSpecification;
    }

    public void setBigProduct(Boolean bigProduct) {
        isBigProduct = bigProduct;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setExchangePoint(int exchangePoint) {
        this.exchangePoint = exchangePoint;
    }

    public void setMultiSpecification(boolean multiSpecification) {
        isMultiSpecification = multiSpecification;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProducyRemark(String producyRemark) {
        this.producyRemark = producyRemark;
    }

    public void setSelectQuantity(int selectQuantity) {
        this.selectQuantity = selectQuantity;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantProductCategoryId(String tenantProductCategoryId) {
        this.tenantProductCategoryId = tenantProductCategoryId;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Builds the text by concatenating eight fields: id, name, price, thumbnail, isBigProduct,
     * tenantId, tenantProductCategoryId and stock. Every value is wrapped in quotes, numbers and
     * nulls included, so a price of 12.5 and a null stock appear as "12.5" and "null". Discount,
     * exchange points, selected count, remark and the multi-specification flag are left out.
     */
    @Override
    public String toString() {
        return "{\"id\":\"" + _id + "\", \"name\":\"" + name + "\", \"price\":\"" + price + "\", \"thumbnail\":\"" + thumbnail + "\", " +
                "\"isBigProduct\":\"" + isBigProduct + "\", \"tenantId\":\"" + tenantId + "\", \"tenantProductCategoryId\":\"" + tenantProductCategoryId + "\", \"stock\":\"" + stock + "\"}";
    }

}

/*
 * Holds one tenant as a mutable serializable bean: its id, name, logo, status, end date, owner
 * flag, roles, its delivery centers and one selected delivery center. Each getter returns the
 * stored field and each setter replaces it with no check or copy, so a list passed to a setter
 * stays shared with the caller.
 */
package com.sellabex.pos.model.entity;

import java.io.Serializable;
import java.util.List;

public class TenantEntity implements Serializable {
    private List<DeliveryCenterEntity> deliveryCenters;
    private long endDate;
    private int id;
    private boolean isOwner;
    private String logo;
    private String name;
    /**
     * Roles are a List<Object>, so the elements have no declared type and readers must cast them.
     */
    private List<Object> roles;
    /**
     * Set separately from deliveryCenters; nothing here checks that it is one of that list's
     * entries.
     */
    private DeliveryCenterEntity selectedDeliveryCenter;
    private int status;

    public List<DeliveryCenterEntity> getDeliveryCenters() {
        return this.deliveryCenters;
    }

    public long getEndDate() {
        return this.endDate;
    }

    public int getId() {
        return this.id;
    }

    /**
     * isIsOwner and isOwner both read this one field, and setIsOwner and setOwner both write it,
     * so either naming style reaches the same flag.
     */
    public boolean isIsOwner() {
        return this.isOwner;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getName() {
        return this.name;
    }

    public List<Object> getRoles() {
        return this.roles;
    }

    public DeliveryCenterEntity getSelectedDeliveryCenter() {
        return this.selectedDeliveryCenter;
    }

    public int getStatus() {
        return this.status;
    }

    public void setDeliveryCenters(List<DeliveryCenterEntity> deliveryCenters) {
        this.deliveryCenters = deliveryCenters;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }

    public boolean isOwner() {
        return this.isOwner;
    }

    public void setOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoles(List<Object> roles) {
        this.roles = roles;
    }

    public void setSelectedDeliveryCenter(DeliveryCenterEntity selectedDeliveryCenter) {
        this.selectedDeliveryCenter = selectedDeliveryCenter;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

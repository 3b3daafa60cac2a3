/*
 * Holds a response with a status code, a cac_id string, a server time and the paging counters
 * total, page and size, plus a nested DataBean payload. DataBean wraps a list of TotalSavingBean
 * entries, and each entry pairs a long time with a long coupon_num. Every class here only stores
 * and returns values, so any meaning given to status or to the paging counters has to come from
 * the code that reads them.
 */
package com.evvavel.shoppingguide.page.index.home.bean;

import java.util.List;

public class ResponseGetCouponTimes {

    /**
     * Stays null until setData runs, so reaching getData().getTotal_saving() needs a null check at
     * each level, because the list also starts null.
     */
    private DataBean data;
    private int status;
    private String cac_id;
    private long server_time;
    private int total;
    private int page;
    private int size;

    public String getCac_id() {
        return cac_id;
    }

    public DataBean getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public long getServer_time() {
        return server_time;
    }

    public int getSize() {
        return size;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public void setCac_id(String cac_id) {
        this.cac_id = cac_id;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class DataBean {

        private List<TotalSavingBean> total_saving;

        public List<TotalSavingBean> getTotal_saving() {
            return total_saving;
        }

        public void setTotal_saving(List<TotalSavingBean> total_saving) {
            this.total_saving = total_saving;
        }

        public static class TotalSavingBean {

            private long time;
            /**
             * A long, like time above, so very large counts are stored without int overflow.
             */
            private long coupon_num;

            public long getCoupon_num() {
                return coupon_num;
            }

            public long getTime() {
                return time;
            }

            public void setCoupon_num(long coupon_num) {
                this.coupon_num = coupon_num;
            }

            public void setTime(long time) {
                this.time = time;
            }
        }
    }
}

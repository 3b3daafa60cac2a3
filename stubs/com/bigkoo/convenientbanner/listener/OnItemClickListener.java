// Stand-in for the ConvenientBanner library (not served by the registry): its item click callback.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}

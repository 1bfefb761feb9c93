/*
 * Binds each AddressBean to an address row and wires three actions on it: making it the default,
 * opening AddAddressActivity with the whole bean to edit, and deleting it after a confirm dialog.
 * The default and delete requests go through AddressSubscribeUtil on the adapter's disposables.
 * Their callbacks are what change listData and redraw the list, and after a delete the
 * OnDelListener learns whether the list is now empty.
 */
package com.th.kjjl.ui.order.adapter;

import android.content.Context;
import android.content.Intent;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.subscribe.AddressSubscribeUtil;
import com.quaberio.kjjl.databinding.ItemAddressBinding;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.order.AddAddressActivity;
import com.th.kjjl.ui.order.model.AddressBean;

import java.util.ArrayList;

/**
 * The user's delivery addresses: name, phone and full address, the default one ticked. Each row
 * can be made the default, edited, or (after asking) deleted; a row tap goes to the screen's own
 * listener.
 */
public class AddressAdapter extends BaseAdapter<ItemAddressBinding, AddressBean> {

    public interface OnDelListener {
        /**
         * After a delete; showNoData when no address is left.
         */
        void onDel(boolean showNoData);
    }

    /**
     * May stay null; the delete callback checks it before calling.
     */
    public OnDelListener onDelListener;

    public AddressAdapter(Context context, ArrayList<AddressBean> list) {
        super(context, list);
    }

    public void setOnDelListener(OnDelListener onDelListener) {
        this.onDelListener = onDelListener;
    }

    @Override
    public void convert(ItemAddressBinding binding, AddressBean item, int position) {
        binding.tvUser.setText(item.getName());
        binding.tvPhone.setText(item.getPhone());
        // The parts are joined with no separator, and in Java a null part shows as the text
        // "null".
        binding.tvAddress.setText(item.getProvince() + item.getCity() + item.getDistrict() + item.getAddress());
        binding.ivSelect.setImageResource(item.isIsDefault() ? R.mipmap.icon_cart_select : R.mipmap.icon_cart_unselect);
        RxView.clicks(binding.llDefault, v -> {
            // Tapping the row that is already the default sends no request.
            if (item.isIsDefault()) {
                return;
            }
            AddressSubscribeUtil.setDefault(mContext, item.getId(), disposables, () -> {
                // Compares by reference, so only the tapped bean ends up default. With three rows
                // and the second tapped, rows one and three become false and row two true.
                for (AddressBean bean : listData) {
                    bean.setIsDefault(bean == item);
                }
                notifyDataSetChanged();
            });
        });
        RxView.clicks(binding.tvEdit, v -> {
            Intent intent = new Intent(mContext, AddAddressActivity.class);
            // The whole bean travels as PARAM_CONTENT, which AddressBean being Serializable
            // allows.
            intent.putExtra("PARAM_CONTENT", item);
            mContext.startActivity(intent);
        });
        RxView.clicks(binding.tvDel, v -> AlertDialogUtil.show(mContext, "确定删除该地址吗？", view ->
                AddressSubscribeUtil.del(mContext, item.getId(), disposables, () -> {
                    // Removes by object rather than by position, so the right entry goes even if
                    // the list has changed since this row was bound.
                    listData.remove(item);
                    notifyDataSetChanged();
                    if (onDelListener != null) {
                        onDelListener.onDel(listData.isEmpty());
                    }
                })));
    }
}

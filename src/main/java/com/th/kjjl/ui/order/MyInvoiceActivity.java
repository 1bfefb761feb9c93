/*
 * Shows the invoices already issued for one order, or a form to apply for one when the order has
 * none. initData loads the list for the order id passed in the intent. A non-null result switches
 * the screen to a read-only RecyclerView; a null result shows the form and a submit button in the
 * title bar. The two radio groups and the expand toggle keep type, userType and the visible form
 * sections in step. Submitting checks the fields, sends an InvoiceBean, and on success reloads the
 * list.
 */
package com.th.kjjl.ui.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ActivityMyInvoiceBinding;
import com.th.kjjl.databinding.ItemInvoiceBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.order.model.InvoiceBean;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.subscribe.OrderSubscribeUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.MsgCode;

import app.account.ToastUtil2;

import java.util.List;

public class MyInvoiceActivity extends BaseActivity<ActivityMyInvoiceBinding> {
    /**
     * Read once in initView and used for both loading the list and building the application.
     */
    String orderId;
    /**
     * Invoice type sent with the application: 2 while rbType2 is checked, 3 for the other choice;
     * starts at 2.
     */
    int type = 2;
    /**
     * Header type: 1 while rbUserType1 is checked, 2 otherwise; only 2 makes the tax number
     * mandatory and shows the company fields.
     */
    int userType = 1;

    @Override
    public void initView() {
        // Null when the caller set no "PARAM_ID" extra; the value is still passed on to both
        // requests.
        orderId = getIntent().getStringExtra("PARAM_ID");
        LogUtil.e("orderID>>" + orderId);
    }

    @Override
    public void initClick() {
        // Choosing type 3 hides the submit button and the form content and shows the tips text
        // instead, so that type can only be shown here, not submitted.
        vb.rgType.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            if (checkedId == R.id.rbType2) {
                type = 2;
                vb.mTitleBarView.getTv_right().setVisibility(View.VISIBLE);
                vb.tvTips.setVisibility(View.GONE);
                vb.llContent.setVisibility(View.VISIBLE);
            } else {
                type = 3;
                vb.mTitleBarView.getTv_right().setVisibility(View.GONE);
                vb.tvTips.setVisibility(View.VISIBLE);
                vb.llContent.setVisibility(View.GONE);
                // The form fields have just been hidden, so any keyboard still open for one of
                // them is closed.
                hideSoftInputView();
            }
        });

        // Switching back to type 1 also collapses the extra section and resets its label and
        // arrow, so the company fields start collapsed the next time type 2 is chosen.
        vb.rgUserType.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            if (checkedId == R.id.rbUserType1) {
                userType = 1;
                vb.llCompanyInfo.setVisibility(View.GONE);
                vb.llExpand.setVisibility(View.GONE);
                vb.llExpandInfo.setVisibility(View.GONE);
                vb.tvExpand.setText("展开更多信息");
                vb.ivArrow.setImageResource(R.mipmap.icon_arrow_small_down);
            } else {
                userType = 2;
                vb.llCompanyInfo.setVisibility(View.VISIBLE);
                vb.llExpand.setVisibility(View.VISIBLE);
            }
        });

        // Toggles the optional section, using its current visibility as the state; label and arrow
        // are switched with it so they always match.
        vb.llExpand.setOnClickListener(v -> {
            if (vb.llExpandInfo.getVisibility() == View.VISIBLE) {
                vb.llExpandInfo.setVisibility(View.GONE);
                vb.tvExpand.setText("展开更多信息");
                vb.ivArrow.setImageResource(R.mipmap.icon_arrow_small_down);
            } else {
                vb.llExpandInfo.setVisibility(View.VISIBLE);
                vb.tvExpand.setText("隐藏更多信息");
                vb.ivArrow.setImageResource(R.mipmap.icon_arrow_small_up);
            }
        });

        // Checks run in order and the first failure shows a toast and stops the submit without a
        // request.
        RxView.clicks(vb.mTitleBarView.getTv_right(), view -> {
            if (type == 0) {
                ToastUtil2.showToast(mContext, "请选择发票类型");
                return;
            }
            if (userType == 0) {
                ToastUtil2.showToast(mContext, "请选择抬头类型");
                return;
            }

            if (TextUtils.isEmpty(vb.etEmail.getText().toString())) {
                ToastUtil2.showToast(mContext, "请填写接收发票的邮箱地址");
                return;
            }

            if (TextUtils.isEmpty(vb.etUserName.getText().toString())) {
                ToastUtil2.showToast(mContext, "请填写发票抬头名称");
                return;
            }

            // For type 1 an empty tax number is allowed and is sent as an empty string.
            if (userType == 2 && TextUtils.isEmpty(vb.etInvoiceTaxNo.getText().toString())) {
                ToastUtil2.showToast(mContext, "请填写单位税号");
                return;
            }

            // Every text field is copied, including bank and address fields hidden for type 1, so
            // whatever they hold is sent.
            InvoiceBean invoiceBean = new InvoiceBean();
            invoiceBean.setOrderID(orderId);
            invoiceBean.setInvoiceType(type);
            invoiceBean.setInvoiceUserType(userType);
            invoiceBean.setInvoiceUserName(vb.etUserName.getText().toString());
            invoiceBean.setInvoiceSendTo(vb.etEmail.getText().toString());
            invoiceBean.setInvoiceTaxNo(vb.etInvoiceTaxNo.getText().toString());
            invoiceBean.setInvoiceBankName(vb.etInvoiceBankName.getText().toString());
            invoiceBean.setInvoiceBankNo(vb.etInvoiceBankNo.getText().toString());
            invoiceBean.setInvoiceDepartAddress(vb.etInvoiceDepartAddress.getText().toString());
            invoiceBean.setInvoiceDepartTel(vb.etInvoiceDepartTel.getText().toString());

            showLoading();
            OrderSubscribeUtil.applyInvoice(mContext, invoiceBean, (data, result) -> {
                // The loading dialog is closed whatever the outcome; on failure the form stays as
                // it was, so the user can resubmit.
                dismissLoading();
                if (result && data != null) {
                    postEvent(MsgCode.APPLY_INVOICE_SUCCESS);
                    vb.mTitleBarView.setTitle("我的发票");
                    vb.editInvoiceView.setVisibility(View.VISIBLE);
                    vb.recyclerView.setVisibility(View.GONE);
                    // Reloading the list is what moves the screen into list mode once the server
                    // returns the new invoice.
                    getInvoiceList();
                }
            });
        });
    }


    @Override
    public void initData() {
        getInvoiceList();
    }


    /**
     * On a failed request nothing is changed, so the screen keeps its previous layout.
     */
    public void getInvoiceList() {
        OrderSubscribeUtil.getInvoiceList(mContext, orderId, (data, result) -> {
            if (result) {
                if (data != null) {
                    vb.mTitleBarView.setTitle("我的发票");
                    vb.mTitleBarView.getTv_right().setVisibility(View.GONE);
                    vb.editInvoiceView.setVisibility(View.GONE);
                    vb.recyclerView.setVisibility(View.VISIBLE);
                    // Unchecked cast: the callback hands back an Object, and a non-null result is
                    // taken to be the invoice list.
                    List<InvoiceBean> datas = (List<InvoiceBean>) data;
                    MyAdapter myAdapter = new MyAdapter(mContext, datas);
                    vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    vb.recyclerView.setAdapter(myAdapter);
                } else {
                    vb.mTitleBarView.setTitle("申请发票");
                    vb.mTitleBarView.getTv_right().setVisibility(View.VISIBLE);
                    vb.mTitleBarView.getTv_right().setText("提交");
                    vb.editInvoiceView.setVisibility(View.VISIBLE);
                    vb.recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Binds each InvoiceBean to one row; static, so it uses only the context and list given to its
     * constructor.
     */
    public static class MyAdapter extends BaseAdapter<ItemInvoiceBinding, InvoiceBean> {


        public MyAdapter(Context context, List<InvoiceBean> datas) {
            super(context, datas);
        }

        @Override
        public void convert(ItemInvoiceBinding binding, InvoiceBean data, int position) {
            binding.tvUser.setText(data.getInvoiceUserName());
            // The invoice number row appears only once a number is set, so invoices still in
            // progress show no number line.
            if (!TextUtils.isEmpty(data.getInvoiceNo())) {
                binding.tvNO.setText("发票号：" + data.getInvoiceNo());
                binding.tvNO.setVisibility(View.VISIBLE);
            } else {
                binding.tvNO.setVisibility(View.GONE);
            }
            binding.tvDate.setText(data.getCreateTime());
            binding.tvAmount.setText("¥" + data.getAmount());
            // Status codes 1 to 7 each map to a label; any other value, e.g. 0, keeps this default
            // text.
            String status = "暂无";

            switch (data.getInvoiceStatus()) {
                case 1:
                    status = "开票中";
                    break;
                case 2:
                    status = "开票成功";
                    break;
                case 3:
                    status = "已作废";
                    break;
                case 4:
                    status = "红冲";
                    break;
                case 5:
                    status = "已申请";
                    break;
                case 6:
                    status = "开票失败";
                    break;
                case 7:
                    status = "已申请红字确认单";
                    break;
            }
            binding.tvStatus.setText(status);

            // Each row opens the detail screen with its own bean under "PARAM_CONTENT".
            RxView.clicks(binding.getRoot(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, InvoiceDetailActivity.class);
                    intent.putExtra("PARAM_CONTENT", data);
                    mContext.startActivity(intent);
                }
            });


        }
    }

}

/*
 * Shows one invoice's details from an InvoiceBean passed in the "PARAM_CONTENT" extra and, for an
 * invoice with status 2, offers a button that opens its PDF URL in OfficeWebActivity. initView
 * must read the bean before initData and the click handler use it.
 */
package com.th.kjjl.ui.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.th.kjjl.databinding.ActivityMyInvoiceDetailBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.common.OfficeWebActivity;
import com.th.kjjl.ui.order.model.InvoiceBean;
import com.quaberio.kjjl.widget.RxView;

public class InvoiceDetailActivity extends BaseActivity<ActivityMyInvoiceDetailBinding> {

    InvoiceBean invoiceBean;

    @Override
    public void initView() {
        invoiceBean = (InvoiceBean) getIntent().getSerializableExtra("PARAM_CONTENT");
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.tvConfirm, view -> {
            Intent intent = new Intent(mContext, OfficeWebActivity.class);
            // Passes the PDF URL under the same extra key this screen reads its own bean from,
            // together with PARAM_BOOLEAN set to true.
            intent.putExtra("PARAM_CONTENT", invoiceBean.getPdfUrl());
            intent.putExtra("PARAM_BOOLEAN", true);
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        // Any invoice type other than 2 is labelled 电子专票; in the same way, any user type other
        // than 1 is labelled 单位.
        vb.tvType.setText(invoiceBean.getInvoiceType() == 2 ? "电子普票" : "电子专票");
        vb.tvUserType.setText(invoiceBean.getInvoiceUserType() == 1 ? "个人" : "单位");
        vb.tvEmail.setText(invoiceBean.getInvoiceSendTo());
        vb.tvUserName.setText(invoiceBean.getInvoiceUserName());
        // Empty optional text fields are shown as 无 rather than left blank.
        vb.tvRemark.setText(TextUtils.isEmpty(invoiceBean.getRemark()) ? "无" : invoiceBean.getRemark());
        vb.tvDate.setText(invoiceBean.getCreateTime());
        if (!TextUtils.isEmpty(invoiceBean.getInvoiceNo())) {
            vb.tvNo.setText("" + invoiceBean.getInvoiceNo());
        } else {
            vb.tvNo.setText("--");
        }
        vb.tvAmount.setText("¥" + invoiceBean.getAmount());
        // The company block is shown only for user type 2, so any other type not equal to 1 gets
        // the 单位 label without these fields.
        if (invoiceBean.getInvoiceUserType() == 2) {
            vb.llCompanyInfo.setVisibility(View.VISIBLE);
            vb.tvInvoiceTaxNo
                    .setText(TextUtils.isEmpty(invoiceBean.getInvoiceTaxNo()) ? "无" : invoiceBean.getInvoiceTaxNo());
            vb.tvInvoiceBankName
                    .setText(TextUtils.isEmpty(invoiceBean.getInvoiceBankName()) ? "无" : invoiceBean.getInvoiceBankName());
            vb.tvInvoiceBankNo
                    .setText(TextUtils.isEmpty(invoiceBean.getInvoiceBankNo()) ? "无" : invoiceBean.getInvoiceBankNo());
            vb.tvInvoiceDepartAddress
                    .setText(TextUtils.isEmpty(invoiceBean.getInvoiceDepartAddress()) ? "无" : invoiceBean.getInvoiceDepartAddress());
            vb.tvInvoiceDepartTel
                    .setText(TextUtils.isEmpty(invoiceBean.getInvoiceDepartTel()) ? "无" : invoiceBean.getInvoiceDepartTel());
        }
        // Status values outside 1–7 keep 暂无. Only status 2 makes the PDF button visible.
        String status = "暂无";
        switch (invoiceBean.getInvoiceStatus()) {
            case 1:
                status = "开票中";
                break;
            case 2:
                status = "开票成功";
                vb.tvConfirm.setVisibility(View.VISIBLE);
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
        vb.tvStatus.setText(status);
    }
}

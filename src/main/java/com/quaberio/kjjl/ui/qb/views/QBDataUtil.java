/*
 * Builds fresh lists of menu entries for the question-bank screens, each an InkBean with an icon
 * resource. getDataList returns four fixed entries and appends four more only under one build
 * flavor. getDataListPage1 always returns eight entries and getDataListPage2 returns one. Every
 * call creates new InkBean objects, so callers can change the returned list without affecting
 * later calls.
 */
package com.quaberio.kjjl.ui.qb.views;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.ui.common.model.InkBean;

import lib.common.base.app.AppFlavor;

import java.util.ArrayList;
import java.util.List;

public class QBDataUtil {



    public static List<InkBean> getDataList(){
        List<InkBean> dataList = new ArrayList<>();
        InkBean i1 = new InkBean();
        i1.setTitle("");
        i1.setRes(R.mipmap.icon_qb_zjlx);
        dataList.add(i1);
        InkBean i2 = new InkBean();
        i2.setTitle("");
        i2.setRes(R.mipmap.icon_qb_mnst);
        dataList.add(i2);
        InkBean i3 = new InkBean();
        i3.setTitle("");
        i3.setRes(R.mipmap.icon_qb_lnzt);
        dataList.add(i3);
        InkBean i4 = new InkBean();
        i4.setTitle("");
        i4.setRes(R.mipmap.icon_qb_mryl);
        dataList.add(i4);

        // The extra entries depend on the running build flavor, read through
        // AppFlavor.getCurrent(); other flavors get only the first four.
        if(AppFlavor.getCurrent() == AppFlavor.ZHONGXIN_VIDEO){
            InkBean i5 = new InkBean();
            i5.setTitle("");
            i5.setRes(R.mipmap.icon_qb_ztkd);
            dataList.add(i5);

            InkBean i6 = new InkBean();
            i6.setTitle("");
            i6.setRes(R.mipmap.icon_ctfg);
            dataList.add(i6);

            InkBean i66 = new InkBean();
            i66.setTitle("");
            // Only this entry sets an action and a type; every other entry leaves both at their
            // InkBean defaults.
            i66.setAction("20");
            i66.setRes(R.mipmap.icon_qb_jpsj);
            i66.setType(1);
            dataList.add(i66);

            InkBean i7 = new InkBean();
            i7.setTitle("");
            i7.setRes(R.mipmap.icon_tkhy);
            InkBean i8 = new InkBean();
            i8.setTitle("");
            i8.setRes(R.mipmap.icon_qb_ztgf);
            dataList.add(i8);
        }

        return dataList;
    }

    public static List<InkBean> getDataListPage1(){
        // Unlike getDataList, this page's eight entries are added under every build flavor.
        List<InkBean> dataList = new ArrayList<>();
        InkBean i1 = new InkBean();
        i1.setTitle("");
        i1.setRes(R.mipmap.icon_qb_zjlx);
        dataList.add(i1);
        InkBean i2 = new InkBean();
        i2.setTitle("");
        i2.setRes(R.mipmap.icon_qb_mnst);
        dataList.add(i2);
        InkBean i3 = new InkBean();
        i3.setTitle("");
        i3.setRes(R.mipmap.icon_qb_lnzt);
        dataList.add(i3);
        InkBean i4 = new InkBean();
        i4.setTitle("");
        i4.setRes(R.mipmap.icon_qb_mryl);
        dataList.add(i4);

        InkBean i5 = new InkBean();
        i5.setTitle("");
        i5.setRes(R.mipmap.icon_qb_ycyh);
        dataList.add(i5);


        InkBean i6 = new InkBean();
        i6.setTitle("");
        i6.setRes(R.mipmap.icon_qb_sc);
        dataList.add(i6);


        InkBean i7 = new InkBean();
        i7.setTitle("");
        i7.setRes(R.mipmap.icon_qb_ctb);
        dataList.add(i7);

        InkBean i8 = new InkBean();
        i8.setTitle("");
        i8.setRes(R.mipmap.icon_qb_ztjl);
        dataList.add(i8);

        return dataList;
    }

    public static List<InkBean> getDataListPage2(){
        // The second page holds a single entry.
        List<InkBean> dataList = new ArrayList<>();
        InkBean i1 = new InkBean();
        i1.setTitle("");
        i1.setRes(R.mipmap.icon_qb_dy);
        dataList.add(i1);
        return dataList;
    }

}

/*
 * Builds the ordered lists of tiles, each a title and an icon, that are shown in the question-bank
 * grid. QbModuleView switches on the title string to choose a screen, so these titles must match
 * its case labels exactly. List order is grid order, because a click looks its item up by
 * position. getDataList changes with the build flavor, while getDataListPage1 and getDataListPage2
 * feed the two pages of QbModuleViewPager.
 */
package com.th.kjjl.ui.qb.views;

import com.th.kjjl.R;
import com.th.kjjl.ui.common.model.InkBean;

import flavor.AppFlavor;

import java.util.ArrayList;
import java.util.List;

public class QBDataUtil {
    /**
     * Item counts by flavor: QIHUI_VIDEO gets 2 items (模拟试题, 历年真题). ZHONGXIN_VIDEO gets 8: the
     * four common ones, then 考点练习, 错题反攻, 阅后即焚 and 真题估分. Any other flavor gets the 4 common ones.
     */
    public static List<InkBean> getDataList() {
        List<InkBean> list = new ArrayList<>();
        if (AppFlavor.current() != AppFlavor.QIHUI_VIDEO) {
            InkBean inkBean = new InkBean();
            inkBean.setTitle("章节练习");
            inkBean.setRes(R.mipmap.icon_qb_zjlx);
            list.add(inkBean);
        }
        InkBean inkBean2 = new InkBean();
        inkBean2.setTitle("模拟试题");
        inkBean2.setRes(R.mipmap.icon_qb_mnst);
        list.add(inkBean2);
        InkBean inkBean3 = new InkBean();
        inkBean3.setTitle("历年真题");
        inkBean3.setRes(R.mipmap.icon_qb_lnzt);
        list.add(inkBean3);
        if (AppFlavor.current() != AppFlavor.QIHUI_VIDEO) {
            InkBean inkBean4 = new InkBean();
            inkBean4.setTitle("每日一练");
            inkBean4.setRes(R.mipmap.icon_qb_mryl);
            list.add(inkBean4);
        }

        if (AppFlavor.current() == AppFlavor.ZHONGXIN_VIDEO) {
            InkBean inkBean5 = new InkBean();
            inkBean5.setTitle("考点练习");
            inkBean5.setRes(R.mipmap.icon_qb_ztkd);
            list.add(inkBean5);
            InkBean inkBean9 = new InkBean();
            inkBean9.setTitle("错题反攻");
            inkBean9.setRes(R.mipmap.icon_ctfg);
            list.add(inkBean9);

            InkBean inkBean7 = new InkBean();
            inkBean7.setTitle("阅后即焚");
            // Type 1 sends this tile through QbModuleView's type-1 branch, which opens
            // SecretExamCategoryAcivity with the action "20" as PARAM_ID2.
            inkBean7.setAction("20");
            inkBean7.setRes(R.mipmap.icon_qb_jpsj);
            inkBean7.setType(1);
            list.add(inkBean7);
            //题库会员
            InkBean inkBean6 = new InkBean();
            inkBean6.setTitle("题库会员");
            inkBean6.setRes(R.mipmap.icon_tkhy);

            InkBean inkBean8 = new InkBean();
            inkBean8.setTitle("真题估分");
            inkBean8.setRes(R.mipmap.icon_qb_ztgf);
            list.add(inkBean8);
        }
        return list;
    }

    /**
     * Eight tiles, which fill two rows of QbModuleView's four-column grid on the first pager page.
     */
    public static List<InkBean> getDataListPage1() {
        List<InkBean> list = new ArrayList<>();
        InkBean inkBean = new InkBean();
        inkBean.setTitle("章节练习");
        inkBean.setRes(R.mipmap.icon_qb_zjlx);
        list.add(inkBean);

        InkBean inkBean2 = new InkBean();
        inkBean2.setTitle("模拟试题");
        inkBean2.setRes(R.mipmap.icon_qb_mnst);
        list.add(inkBean2);

        InkBean inkBean3 = new InkBean();
        inkBean3.setTitle("历年真题");
        inkBean3.setRes(R.mipmap.icon_qb_lnzt);
        list.add(inkBean3);

        InkBean inkBean4 = new InkBean();
        inkBean4.setTitle("每日一练");
        inkBean4.setRes(R.mipmap.icon_qb_mryl);
        list.add(inkBean4);

        InkBean inkBean5 = new InkBean();
        inkBean5.setTitle("易错易混");
        inkBean5.setRes(R.mipmap.icon_qb_ycyh);
        list.add(inkBean5);

        InkBean inkBean6 = new InkBean();
        inkBean6.setTitle("我的收藏");
        inkBean6.setRes(R.mipmap.icon_qb_sc);
        list.add(inkBean6);

        InkBean inkBean7 = new InkBean();
        inkBean7.setTitle("错题反攻");
        // This has the same title as in getDataList, so it opens the same screen, but it uses a
        // different icon.
        inkBean7.setRes(R.mipmap.icon_qb_ctb);
        list.add(inkBean7);

        InkBean inkBean9 = new InkBean();
        inkBean9.setTitle("做题记录");
        inkBean9.setRes(R.mipmap.icon_qb_ztjl);
        list.add(inkBean9);
        return list;
    }

    /**
     * A single tile for the second pager page.
     */
    public static List<InkBean> getDataListPage2() {
        List<InkBean> list = new ArrayList<>();
        InkBean inkBean10 = new InkBean();
        inkBean10.setTitle("题库答疑");
        inkBean10.setRes(R.mipmap.icon_qb_dy);
        list.add(inkBean10);
        return list;
    }
}

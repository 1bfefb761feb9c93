/*
 * Supplies data to the app's screens. Three methods send asynchronous OkGo posts: one fetches and
 * stores an access token, one records a quiz answer, and one checks for an app update. The other
 * methods build fixed lists of labelled icons, section titles, option letters and banner URLs. The
 * token request reports back through the listener held in tokenSuccess, so setTokenSuccessListener
 * must be called before getTokenData for the caller to hear the result. The list builders pair
 * entries of parallel arrays by index and share no state.
 */
package com.renvenia.zhongxinvideo.bean.Model;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.AnswerChildBean;
import com.renvenia.zhongxinvideo.bean.ChooseClassBean;
import com.renvenia.zhongxinvideo.bean.TestFragmentABean;
import com.renvenia.zhongxinvideo.bean.TokenBean;
import com.renvenia.zhongxinvideo.bean.UpApp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import h.k.b.e.TokenListener;
import h.k.b.j.BeanCallback;
import h.k.b.j.HttpApi;
import h.k.b.j.JsonCallback;
import h.k.b.n.AppData;
import h.k.b.p.UpdateDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;

public class CommModer {

    /**
     * Posts a password-grant form body to the configured token URL. On success it stores the
     * access token under the "token" key in SPStaticUtils. The request runs asynchronously, so the
     * value returned here is read before the response arrives: it is the token saved by an earlier
     * call, or SPStaticUtils' default for a missing key on the first run.
     */
    public String getTokenData() {
        RequestBody requestBody = RequestBody.create(MediaType.get("application/x-www-form-urlencoded"),
                "grant_type=password&Username=YOUR_USERNAME&Password=YOUR_PASSWORD");
        // The tag is the top activity's local class name, so OkGo can cancel this request together
        // with that screen's other requests. getTopActivity must return an activity here, or
        // getLocalClassName throws.
        OkGo.<TokenBean>post(AppData.getConfig().tokenUrl)
                .tag(ActivityUtils.getTopActivity().getLocalClassName())
                .upRequestBody(requestBody)
                .execute(new BeanCallback<TokenBean>(TokenBean.class) {

                    @Override
                    public void onSuccess(Response<TokenBean> response) {
                        // The token is saved before the listener runs, so an onSuccess handler can
                        // read it back from SPStaticUtils.
                        SPStaticUtils.put("token", response.body().getAccess_token());
                        if (tokenSuccess != null) {
                            tokenSuccess.onSuccess();
                        }
                    }

                    @Override
                    public void onError(Response<TokenBean> response) {
                        // The base callback's error handling runs first. Then the listener hears
                        // onFailure and a network-error toast is shown, while any stored token is
                        // left as it was.
                        super.onError(response);
                        if (tokenSuccess != null) {
                            tokenSuccess.onFailure();
                        }
                        Throwable exception = response.getException();
                        ToastUtils.showShort("网络错误,请检查网网络是否通畅,或稍后再试!");
                    }
                });
        return SPStaticUtils.getString("token");
    }

    //    选择班型
    public List<ChooseClassBean> getChooseClassData(Context c) {
        List<ChooseClassBean> list = new ArrayList<>();
        // name and images are parallel arrays of eleven entries each. Entry i of one goes with
        // entry i of the other, so a label added or removed needs its icon added or removed at the
        // same position.
        String[] name = new String[]{c.getString(R.string.mianfeishiting), c.getString(R.string.zhibo), c.getString(R.string.fulan),
                c.getString(R.string.jingfang_player), c.getString(R.string.xuanxiuban), c.getString(R.string.fuxuban),
                c.getString(R.string.xieban), c.getString(R.string.chaosutuxinyuanquan), c.getString(R.string.gzwmjb),
                c.getString(R.string.jxky), c.getString(R.string.zhongkao)};
        int[] images = new int[]{R.mipmap.comm_sp_icon_1, R.mipmap.comm_sp_icon_2, R.mipmap.comm_sp_icon_3,
                R.mipmap.comm_sp_icon_4, R.mipmap.comm_sp_icon_5, R.mipmap.comm_sp_icon_6,
                R.mipmap.comm_sp_icon_7, R.mipmap.comm_sp_icon_8, R.mipmap.comm_wz_icon_2,
                R.mipmap.comm_wz_icon_1, R.mipmap.comm_wz_icon_3};

        list.clear();

        // The loop runs to name.length, so images must be at least as long, or reading
        // images[index] throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < name.length; index++) {
            ChooseClassBean bean = new ChooseClassBean();
            bean.setClassname(name[index]);
            bean.setImg(images[index]);
            list.add(bean);
        }
        return list;


    }

    //    A页面数据
    public TestFragmentABean getFragmentAData() {
        List<TestFragmentABean.Zhibo> list_z = new ArrayList<>();
        List<TestFragmentABean.Shiting> list_s = new ArrayList<>();
        List<TestFragmentABean.Comm> list_c = new ArrayList<>();
        List<TestFragmentABean.DaYi> list_d = new ArrayList<>();
        // fg holds the five section titles in display order, and the data below follows the same
        // order: list1, list2, list3, then tiku, then list4.
        List<String> fg = new ArrayList<>();
        fg.add("直播课");
        fg.add("免费试听");
        fg.add("热门课程");
        fg.add("题库");
        fg.add("答疑");
        // Each section gets fixed items that carry only its title. list1 gets one item, list2,
        // list3 and list4 get three each, and the fourth section is a single Tiku object rather
        // than a list.
        for (int index = 0; index < 1; index++) {
            TestFragmentABean.Zhibo zhibo = new TestFragmentABean.Zhibo();
            zhibo.setTitle("直播课");
            list_z.add(zhibo);
        }
        for (int index = 0; index < 3; index++) {
            TestFragmentABean.Shiting shiting = new TestFragmentABean.Shiting();
            shiting.setTitle("免费试听");
            list_s.add(shiting);
        }
        for (int index = 0; index < 3; index++) {
            TestFragmentABean.Comm comm = new TestFragmentABean.Comm();
            comm.setTitle("热门课程");
            list_c.add(comm);
        }


        TestFragmentABean.Tiku tiku = new TestFragmentABean.Tiku();
        tiku.setTitle("题库");
        for (int index = 0; index < 3; index++) {
            TestFragmentABean.DaYi daYi = new TestFragmentABean.DaYi();
            daYi.setTitle("答疑");
            list_d.add(daYi);
        }

        TestFragmentABean data = new TestFragmentABean();
        data.setTitle(fg);
        data.setTiku(tiku);
        data.setList1(list_z);
        data.setList2(list_s);
        data.setList3(list_c);
        data.setList4(list_d);
        return data;
    }

    //     A-TitleHead数据
    public List<ChooseClassBean> getFragmentA_HeadData(Context c) {
        List<ChooseClassBean> list = new ArrayList<>();
        // Four header entries, built like getChooseClassData: label i pairs with image i.
        String[] name = new String[]{c.getString(R.string.xdt_fg_a_h0), c.getString(R.string.xdt_fg_a_h1),
                c.getString(R.string.xdt_fg_a_h2), c.getString(R.string.xdt_fg_a_h3)};
        int[] images = new int[]{R.mipmap.fa_a0, R.mipmap.fa_a1,
                R.mipmap.fa_a2, R.mipmap.fa_a3};
        list.clear();

        for (int index = 0; index < name.length; index++) {
            ChooseClassBean bean = new ChooseClassBean();
            bean.setClassname(name[index]);
            bean.setImg(images[index]);
            list.add(bean);
        }
        return list;
    }

    //    Banner
    public List<String> getFragmentA_BannerData(Context c) {
        // Returns three copies of one fixed image URL in a new list on each call.
        List<String> list = new ArrayList<>();
        list.clear();
        list.add("http://img1.imgtn.bdimg.com/it/u=1617129664,1010969211&fm=26&gp=0.jpg");
        list.add("http://img1.imgtn.bdimg.com/it/u=1617129664,1010969211&fm=26&gp=0.jpg");
        list.add("http://img1.imgtn.bdimg.com/it/u=1617129664,1010969211&fm=26&gp=0.jpg");
        return list;
    }

    /**
     * Receives the outcome of the token request in getTokenData. While it is null, that request
     * still stores the token but nobody is notified, and each call to the setter replaces the
     * earlier listener.
     */
    private TokenListener tokenSuccess;

    public void setTokenSuccessListener(TokenListener tokenSuccess) {
        this.tokenSuccess = tokenSuccess;
    }

    //    C-head
    public List<ChooseClassBean> getFragmentC_HData(Context c) {
        List<ChooseClassBean> list = new ArrayList<>();
        // Three labels with three icons, paired by index.
        String[] name = new String[]{c.getString(R.string.xdt_zaixianxuexi), c.getString(R.string.xdt_qiangda),
                c.getString(R.string.xdt_quanbu)};
        int[] images = new int[]{R.mipmap.xhd_icon_zuixinjinzhan, R.mipmap.xhd_icon_qiandaanli,
                R.mipmap.xlh_icon_lishiquestion};
        list.clear();

        for (int index = 0; index < name.length; index++) {
            ChooseClassBean bean = new ChooseClassBean();
            bean.setClassname(name[index]);
            bean.setImg(images[index]);
            list.add(bean);
        }
        return list;
    }

    public List<ChooseClassBean> getFragmentC_VData(Context c) {
        List<ChooseClassBean> list = new ArrayList<>();
        // name, remake and images are read at the same index. A label, its remark1 text and its
        // icon stay together only while the three arrays keep the same order and length.
        String[] name = new String[]{c.getString(R.string.xhd_prism_text), c.getString(R.string.xdt_fg_c_v1),
                c.getString(R.string.xlh_wukecheng), c.getString(R.string.xdt_fg_c_v3)};
        String[] remake = new String[]{c.getString(R.string.xhd_prism_text_con), c.getString(R.string.xdt_qiangda_con),
                c.getString(R.string.zaixianxuexi), c.getString(R.string.xdt_fg_c_v3_con)};
        int[] images = new int[]{R.mipmap.xhd_icon_jiangpin, R.mipmap.xhd_icon_qiandaanli,
                R.mipmap.xdt_icon_goumai, R.mipmap.xhd_icon_liulan};
        list.clear();

        for (int index = 0; index < name.length; index++) {
            ChooseClassBean bean = new ChooseClassBean();
            bean.setClassname(name[index]);
            bean.setImg(images[index]);
            bean.setRemark1(remake[index]);
            list.add(bean);
        }
        return list;
    }

    public List<ChooseClassBean> getFragmentD_HData(Context c) {
        List<ChooseClassBean> list = new ArrayList<>();
        // Four labels with four icons, paired by index.
        String[] name = new String[]{c.getString(R.string.xdt_fg_d_h0), c.getString(R.string.xhd_vod_new),
                c.getString(R.string.xhd_vod_history),c.getString(R.string.xhd_live_history)};
        int[] images = new int[]{R.mipmap.fa_d_h0, R.mipmap.fa_d_h1,
                R.mipmap.fa_d_h2,R.mipmap.xhd_icon_zxh};
        list.clear();

        for (int index = 0; index < name.length; index++) {
            ChooseClassBean bean = new ChooseClassBean();
            bean.setClassname(name[index]);
            bean.setImg(images[index]);
            list.add(bean);
        }
        return list;
    }

    public List<ChooseClassBean> getFragmentD_VData(Context c) {
        List<ChooseClassBean> list = new ArrayList<>();
        // Three labels with three icons, paired by index.
        String[] name = new String[]{c.getString(R.string.xdt_fg_d_v0), c.getString(R.string.xdt_fg_d_v1),
                c.getString(R.string.xdt_fg_d_v2)};
        int[] images = new int[]{R.mipmap.fa_d_v0, R.mipmap.fa_d_v1,
                R.mipmap.fa_d_v2};
        list.clear();

        for (int index = 0; index < name.length; index++) {
            ChooseClassBean bean = new ChooseClassBean();
            bean.setClassname(name[index]);
            bean.setImg(images[index]);
            list.add(bean);
        }
        return list;
    }

    //    答题记录
    public void AnswerRecord(String dateStr, int jindu,String isError,String myAnswer, Context context,
                             AnswerChildBean.DataBeanX.ShiTiBean.DataBean bean, int positionNO) {
        // Builds the form fields from the question bean plus the logged-in user's id.
        // AppData.getUser() and its data must be non-null, or this throws before anything is sent.
        HttpParams httpParams = new HttpParams();
        httpParams.put("tgid", bean.getTgid());
        httpParams.put("Uid", AppData.getUser().getData().getId());
        httpParams.put("stId", bean.getId());
        httpParams.put("Lname", bean.getLName());
        httpParams.put("lid", bean.getLid());
        httpParams.put("NName", bean.getName());
        httpParams.put("taid", bean.getTaid());
        httpParams.put("tbid", bean.getTbid());
        httpParams.put("STNo", bean.getTkNo());
        httpParams.put("SJID", bean.getSJID());
        httpParams.put("zong", bean.getZtishu());
        // The bean's KSTime value is sent twice, as "sc" here and as "djs" below. "jd" carries the
        // jindu argument and "xtlx" is always 0.
        httpParams.put("sc", bean.getKSTime());
        httpParams.put("da", bean.getOK());
        httpParams.put("myda", myAnswer);
        httpParams.put("IsError", isError);
        httpParams.put("djs", bean.getKSTime());
        httpParams.put("jd", jindu);
        httpParams.put("lx", bean.getTx());
        httpParams.put("xtlx", 0);
        httpParams.put("xh", bean.getXH());
        httpParams.put("date", dateStr);
        // The reply is parsed as ChooseClassBean and only its code is checked. Any code other than
        // 200 shows a failure toast, a 200 reply does nothing more, and the caller gets no result
        // back.
        HttpApi.post(AppData.getConfig().answerUrl, httpParams, new JsonCallback<ChooseClassBean>(context, ChooseClassBean.class) {
            @Override
            public void onSuccess(Response<ChooseClassBean> response) {
                super.onSuccess(response);
                if (response.body().getCode() != 200) {
                    ToastUtils.showShort("记录失败");
                }
            }
        });


    }

    //答题
    public List<String> getSelectAnswer(){
        // Returns a new list of the six option letters A to F, in order, on each call.
        List<String> list = new ArrayList<>();
        list.add("A");
        list.add("B");
        list.add("C");
        list.add("D");
        list.add("E");
        list.add("F");
        return list;
    }

    //更新APP
    public void UpdataApp(Context c, int isTosat, UpdateDialog builder) {
        // Sends the installed version code, which is also compared below with the version the
        // server reports.
        HttpParams httpParams = new HttpParams();
        httpParams.put("Version", AppUtils.getAppVersionCode());

        HttpApi.post(AppData.getConfig().updateUrl, httpParams, new JsonCallback<UpApp>(c, UpApp.class) {
            @Override
            public void onSuccess(Response<UpApp> response) {
                super.onSuccess(response);
                // The dialog can open only on a 200 reply whose version is greater than the
                // installed one. An equal or lower version, or any other code, ends in a no-update
                // toast, and only when isTosat is 1, so callers pass 0 to stay silent.
                if (response.body().getCode() == 200) {
                    if (response.body().getData().getVersion() > AppUtils.getAppVersionCode()) {
                        // A force value of 0 makes the update required, and any other value makes
                        // it optional. For example, installed version 12 with server version 13
                        // and force 0 gives a forced-update dialog with the mandatory text.
                        if (response.body().getData().getForce() == 0) { //强制更新
                            builder.setForceUpdate(true);
                            builder.setContent("APP有重大更新，必须强制更新，更新APP会给你最新最好的体验。");
                        } else {
                            builder.setForceUpdate(false);
                            builder.setContent("APP有新版本，需要更新，更新APP会给你最新最好的体验。");
                        }
                        // The package URL is accepted if it contains "http" anywhere. Otherwise a
                        // link-error toast shows and the dialog is not opened, although it has
                        // already been given its force flag and text.
                        if (response.body().getData().getPackageUrl().contains("http")) {
                            builder.setDownloadUrl(response.body().getData().getPackageUrl());
                            builder.show();
                        } else {
                            ToastUtils.showShort("请求APP更新的链接出错");
                        }
                    } else {
                        if (isTosat == 1) {
                            ToastUtils.showShort("暂无更新");
                        }
                    }
                } else {
                    if (isTosat == 1) {
                        ToastUtils.showShort("暂无更新");
                    }
                }
            }

            // Intentionally empty: the update check runs without the default start behaviour
            @Override
            public void onStart(Request<UpApp, ? extends Request> request) {
            }
        });


    }


}

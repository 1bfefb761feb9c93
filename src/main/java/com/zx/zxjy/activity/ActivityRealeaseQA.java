/*
 * A form for posting a new question. The first-level category comes from SPUtils under "parentid"
 * and "parentname". Its child categories are fetched in initData and offered in a bottom sheet
 * when the second button is tapped; the pick is kept in typeId and typeName. Commit checks that a
 * child category was picked and that the content is not blank, then posts the form and closes this
 * screen on a 200 code.
 */
package com.zx.zxjy.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ActivityUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.renvenia.zhongxinvideo.R;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zx.zxjy.bean.AllClassBean;
import com.zx.zxjy.bean.ChooseClassBean;
import com.zx.zxjy.common.UIActivity;
import com.zx.zxjy.http.DialogCallback;
import com.zx.zxjy.http.HttpRequest;

import app.adapter.StringImageAdapter;
import app.common.AppCleaner;

import java.util.ArrayList;
import java.util.List;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

public class ActivityRealeaseQA extends UIActivity {
    /**
     * These fields are filled by ActivityRealeaseQA_ViewBinding, which assigns them directly, so
     * they must not be private.
     */
    @BindView(R.id.topbar)
    Toolbar mTopBar;
    @BindView(R.id.et_content)
    EditText content;
    @BindView(R.id.list)
    RecyclerView imglist;
    @BindView(R.id.choose_type)
    QMUIRoundButton type;
    @BindView(R.id.choose_type2)
    QMUIRoundButton type2;
    @BindView(com.th.kjjl.R.id.btn_commit)
    AppCompatButton commit;

    public StringImageAdapter imageAdapter;

    public ImageView footerImage;

    /**
     * Null until loadClassList succeeds; showClassPicker does nothing while it is null.
     */
    public List<AllClassBean.DataBean> classList;

    /**
     * Set only from the bottom sheet. Until a pick is made, typeId is 0 and typeName is null; the
     * button-text check in OnClick stops a commit in that state.
     */
    public int typeId;
    public String typeName;

    @OnClick({2131362117, 2131362118, 2131362040})
    public void OnClick(View view) {
        // Dispatch compares the view against fields. The first-level button is also wired here by
        // the binding class, but it matches neither branch, so tapping it does nothing.
        if (view == commit) {
            // The button still showing its starting text means nothing was picked; showClassPicker
            // replaces that text with typeName.
            if (type2.getText().equals("选择子类")) {
                ToastUtils.showShort("请选择子分类");
            } else {
                submitQuestion();
            }
        }
        if (view == type2) {
            showClassPicker();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_realeaseaq;
    }

    @Override
    public void initData() {
        loadClassList();
    }

    @Override
    public void initView() {
        initToolbar();
        initRecycler();
        // Shows the same preference value that submitQuestion later sends as OneName.
        type.setText(SPUtils.getInstance().getString("parentname"));
    }

    @Override
    public void initListener() {
        footerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    public final void submitQuestion(){
        // Content that is empty after trimming stops here before any request is made.
        String sContent = content.getText().toString().trim();
        if (StringUtils.isEmpty(sContent)){
            ToastUtils.showShort("内容还没有写？");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("OneId", SPUtils.getInstance().getInt("parentid"));
        params.put("TwoId", typeId);
        params.put("OneName",SPUtils.getInstance().getString("parentname"));
        params.put("TwoName", typeName);
        params.put("Img", "");
        params.put("Uid", AppCleaner.getUser().getData().getId());
        params.put("Content", sContent);

        HttpRequest.post(AppCleaner.getHttpClient().releaseQuestionUrl, params, new DialogCallback<ChooseClassBean>(this, ChooseClassBean.class) {
            @Override
            public void onSuccess(Response<ChooseClassBean> result) {
                super.onSuccess(result);
                // Only a 200 code shows the toast and closes the screen; any other code leaves the
                // form open with its content.
                if (result.body().getCode() == 200) {
                    ToastUtils.showShort("发布成功");
                    ActivityUtils.finishActivity(ActivityRealeaseQA.class);
                }
            }
        });
    }

    public final void loadClassList(){
        HttpParams params = new HttpParams();
        // Asks for the children of the stored parent id, with Top and Uid sent as 0.
        params.put("Top",0);
        params.put("Parent", SPUtils.getInstance().getInt("parentid"));
        params.put("Uid", 0);

        HttpRequest.postCached(AppCleaner.getHttpClient().classListUrl, params, new DialogCallback<AllClassBean>(this, AllClassBean.class) {
            @Override
            public void onSuccess(Response<AllClassBean> result) {
                super.onSuccess(result);
                if (result.body().getCode() == 200) {
                    classList = result.body().getData();
                } else {
                    ToastUtils.showShort("获取二级分类失败");
                }
            }
        });
    }

    public final void initToolbar(){
        mTopBar.setTitle(getString(R.string.aq_text16));
        mTopBar.setNavigationOnClickListener(view -> onBackClick(view));
    }

    /**
     * Closes by class through ActivityUtils, so it needs no instance and can be static.
     */
    public static void onBackClick(View view) {
        ActivityUtils.finishActivity(ActivityRealeaseQA.class);
    }

    /**
     * This sets footerImage, which initListener uses, so initRecycler must run first or
     * initListener hits a null footerImage.
     */
    public final void addFooterView() {
        View footerView = getLayoutInflater().inflate(R.layout.item_imageview, null);
        footerImage = footerView.findViewById(R.id.imgview);
        imageAdapter.addFooterView(footerView);
    }

    public final void initRecycler() {
        imglist.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter starts empty, so the grid holds only the footer tile added next.
        imageAdapter = new StringImageAdapter(R.layout.item_imageview, new ArrayList<>());
        imglist.setAdapter(imageAdapter);
        addFooterView();

    }

    public final void showClassPicker(){
        // the sub-class list has not been loaded (yet)
        if (classList == null) {
            return;
        }
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
        // Sheet rows are added in classList order, so the position the click handler receives
        // indexes classList directly.
        for (int i = 0; i < classList.size(); i++) {
            builder.addItem(getResources().getDrawable(R.mipmap.icon_dian), classList.get(i).getTypeName());
        }
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet popup, View v, int position, String text) {
                typeId = classList.get(position).getId();
                typeName = classList.get(position).getTypeName();

                type2.setText(typeName);
                popup.dismiss();
            }
        }).build().show();
    }
}

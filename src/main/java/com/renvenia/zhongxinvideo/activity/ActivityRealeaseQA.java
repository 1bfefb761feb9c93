/*
 * Form for posting a question under the first-level category stored in SPUtils as "parentid" and
 * "parentname". initView sets up the toolbar, an image grid with an add-image footer, and the
 * first-level label. initData fetches the second-level categories. Picking one from the bottom
 * sheet sets twoId, twoName and the type2 label. Commit then checks that a subcategory is chosen
 * and that the content is filled in before posting. initListener uses footerImage, which exists
 * only after initView has run addFooterView.
 */
package com.renvenia.zhongxinvideo.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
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
import com.renvenia.zhongxinvideo.bean.AllClassBean;
import com.renvenia.zhongxinvideo.bean.ChooseClassBean;
import com.renvenia.zhongxinvideo.common.UIActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.quaberio.kjjl.R;

import app.edu.video.adapter.SelectImageAdapter;
import app.edu.video.http.HttpHelper;
import app.edu.video.http.JsonCallback;
import app.edu.video.utils.AppData;

import java.util.ArrayList;
import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

public class ActivityRealeaseQA extends UIActivity {


    @BindView(R.id.top_bar)
    public Toolbar mTopBar;
    @BindView(R.id.type)
    public QMUIRoundButton type;
    @BindView(R.id.content)
    public EditText content;
    @BindView(R.id.type2)
    public QMUIRoundButton type2;
    @BindView(R.id.btn_commit)
    public AppCompatButton commit;
    @BindView(R.id.imglist)
    public RecyclerView imglist;


    public ImageView footerImage;
    /**
     * Stays null until loadClassList succeeds; showClassPicker ignores taps until then.
     */
    public List<AllClassBean.DataBean> classList;
    /**
     * Together with twoName, set only from the picker. The commit check looks at type2's label
     * rather than these fields.
     */
    public int twoId;
    public String twoName;


    @OnClick({R.id.type, R.id.type2,R.id.btn_commit})
    public void OnClick(View view) {
        if (view == commit){
            // The label still shows its initial text until showClassPicker replaces it with the
            // chosen subcategory name, so this blocks commits made without a selection.
            if (type2.getText().equals("选择子类")){
                ToastUtils.showShort("请选择子分类");
                return;
            }

            submitQuestion();
        }
        if (view == type2){
            showClassPicker();
        }
    }




    @Override
    public void initData() {
       loadClassList();
    }

    public SelectImageAdapter imageAdapter;

    @Override
    public int getContentLayoutId() {
        return 2131493013;
    }

    @Override
    public void initListener() {
        footerImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
            }
        });
    }

    public final void submitQuestion(){


        // Trimming makes whitespace-only input count as empty.
        String contentString = content.getText().toString().trim();
        if (StringUtils.isEmpty(contentString)){
            ToastUtils.showShort("内容还没有写？");
            return ;
        }

        // The first-level id and name come from SPUtils, the second level from the picker and Uid
        // from the logged-in user. The image field is always sent as an empty value.
        HttpParams params = new HttpParams();
        params.put("OneId", SPUtils.getInstance().getString("parentid"));
        params.put("TwoId",twoId);
        params.put("OneName",SPUtils.getInstance().getString("parentname"));
        params.put("TwoName",twoName);
        params.put("Img","");
        params.put("Uid", AppData.getUserInfo().getData().getId());
        params.put("Content",contentString);
        HttpHelper.post(AppData.getApi().addQuestionUrl, params, new JsonCallback<ChooseClassBean>(this, ChooseClassBean.class) {
            @Override
            public void onSuccess(Response<ChooseClassBean> response) {
                super.onSuccess(response);
                // Only code 200 shows the success toast and closes the screen; any other code
                // leaves the form open with its input intact.
                if (response.body().getCode() == 200) {
                    ToastUtils.showShort("发布成功");
                    ActivityUtils.finishActivity(ActivityRealeaseQA.class);
                }
            }
        });

    }

    public final void loadClassList(){
        HttpParams params = new HttpParams();
        // Asks for the children of the stored parent category.
        params.put("Top",0);
        params.put("Parent",SPUtils.getInstance().getString("parentid"));
        params.put("Uid",0);
        HttpHelper.get(AppData.getApi().classListUrl, params, new JsonCallback<AllClassBean>(this, AllClassBean.class) {
            @Override
            public void onSuccess(Response<AllClassBean> response) {
                super.onSuccess(response);
                if (response.body().getCode() == 200) {
                    // Becomes the source of the rows that showClassPicker lists.
                    classList=response.body().getData();
                } else {
                    ToastUtils.showShort("获取二级分类失败");
                }
            }
        });


    }

    public final void initToolbar() {
        mTopBar.setTitle(getString(2131820597));
        mTopBar.setNavigationOnClickListener(v -> ActivityUtils.finishActivity(ActivityRealeaseQA.class));
    }

    public final void addFooterView() {
        View footer = getLayoutInflater().inflate(2131493425, null);
        footerImage = (ImageView) footer.findViewById(R.id.ib_handle_addimg);
        // Adding the footer keeps the add-image cell after the selected images in the grid.
        imageAdapter.addFooterView(footer);
    }

    public final void initImageList() {
        imglist.setLayoutManager(new GridLayoutManager(this,3));
        imageAdapter = new SelectImageAdapter(2131493425, new ArrayList<>());
        imglist.setAdapter(imageAdapter);
        addFooterView();

    }

    public final void showClassPicker(){
        if (classList == null) {
            return;
        }
        // Closes the soft keyboard before the sheet opens.
        hideKeyboard();
        QMUIBottomSheet.BottomListSheetBuilder imageOptionPop = new QMUIBottomSheet.BottomListSheetBuilder(ActivityRealeaseQA.this);
         // Rows are added in classList order, so a sheet position is also an index into classList.
         // Tapping the third row, for example, picks classList.get(2).
         for (int i=0;i<classList.size();i++){
             imageOptionPop.addItem(
                     getResources().getDrawable(2131624175),classList.get(i).getTypeName()
             );
         }
        imageOptionPop.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String text) {
                twoId=classList.get(position).getId();
                twoName=classList.get(position).getTypeName();
                type2.setText(twoName);
                dialog.dismiss();
            }
        });
        imageOptionPop.build().show();
    }

    @Override
    public void initView() {
        initToolbar();
        initImageList();
        // Shows the stored first-level category name, which the form posts as OneName.
        type.setText(SPUtils.getInstance().getString("parentname"));


    }
}

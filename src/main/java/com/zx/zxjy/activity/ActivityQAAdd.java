/*
 * Screen for posting a question. On creation it asks the presenter for categories using the stored
 * subject id and shows them in a horizontal single-choice list. It also lays out a three-column
 * image grid whose data ends with a null entry that acts as the "add" tile. Tapping that tile
 * opens the gallery picker and hands each chosen file's path to the presenter, while
 * showCategoryTitle takes a string, wraps it as an image and inserts it just before the tile.
 * submitQuestion checks that a category and content are present, joins the image URLs and sends
 * the form through the presenter.
 */
package com.zx.zxjy.activity;

import com.bumptech.glide.request.RequestOptions;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.luck.picture.lib.entity.LocalMedia;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.SendBase;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.contract.CategoryTreeView;
import app.contract.SendStatusView;

import decoration.DividerDecoration;
import decoration.GridDividerDecoration;

import dialog.ConfirmDialog;

import downloadui.DialogBuilder;
import downloadui.FileUtils2;
import downloadui.SpUtils;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import app.presenter.QaPresenter;

import app.binding.ActivityQAAddBinding;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class ActivityQAAdd extends ActivityBase<ActivityQAAddBinding, SendStatusView> implements CategoryTreeView {
  /**
   * Filled by showCategoryTree; convert tints the row at selectedCategoryPosition blue.
   */
  public BaseQuickAdapter<Category, BaseViewHolder> categoryAdapter;
  /**
   * Holds the picked images followed by a null placeholder; the insert and remove paths below keep
   * the null as the last entry.
   */
  public BaseQuickAdapter<LocalMedia, BaseViewHolder> imageAdapter;
  /**
   * -1 means no category has been chosen yet, which submitQuestion rejects.
   */
  public int selectedCategoryPosition = -1;

  /**
   * Moves the selection and rebinds both the old and the new row so only the new one keeps the
   * highlight; on the first pick the old position is still -1.
   */
  private void onCategoryItemClick(BaseQuickAdapter adapter, View view, int position) {
    int lastSelectedPosition = selectedCategoryPosition;
    selectedCategoryPosition = position;
    categoryAdapter.notifyItemChanged(lastSelectedPosition);
    categoryAdapter.notifyItemChanged(selectedCategoryPosition);
  }

  /**
   * A null item is the add tile and opens the picker; any other item opens a full-screen preview
   * starting at the tapped image.
   */
  private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
    if (imageAdapter.getItem(position) == null) {
      // Lower-cased app-specific external files directory, used as the folder for compressed
      // output.
      String cacheDir = getExternalFilesDir("").getPath().toLowerCase();
      // The data size counts the placeholder, so with 3 images plus the tile (size 4) at most 6
      // more can be picked, reaching the 9 entries the grid can show.
      PictureSelector.create(this)
              .openGallery(PictureMimeType.ofImage())
              .isCamera(true)
              .selectionMode(9)
              .maxSelectNum(10 - imageAdapter.getData().size())
              .isEnableCrop(true)
              .cutOutQuality(90)
              .minimumCompressSize(200)
              .compressSavePath(cacheDir)
              .showCropFrame(false)
              .imageFormat(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "image/png" : ".png")
              .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
              .imageEngine(FileUtils2.getImageEngine())
              .forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onCancel() {
                  showMessage("已取消");
                }
                @Override
                public void onResult(List<LocalMedia> result) {
                  // For each result the compressed path is preferred, then the crop path, else the
                  // original, and each is passed to the presenter one at a time; the grid itself
                  // is not changed here.
                  for (int i = 0; i < result.size(); i++) {
                    LocalMedia item = result.get(i);
                    String path = item.getPath();
                    if (item.isCompressed()) path = item.getCompressPath();
                    else if (item.isCut()) path = item.getCutPath();
                    presenter.onStatusText(path);
                  }
                }
              });
    } else {
      // Preview a copy so the adapter keeps its trailing "add" placeholder
      List<LocalMedia> list = new ArrayList<>(imageAdapter.getData());
      // The placeholder is dropped only if it is last; because it sits after all images, the
      // tapped position still points at the same image in the copy.
      if (list.get(list.size() - 1) == null) list.remove(list.size() - 1);
      PictureSelector.create(this)
              .themeStyle(com.th.kjjl.R.style.picture_default_style)
              .isNotPreviewDownload(false)
              .imageEngine(FileUtils2.getImageEngine())
              .openExternalPreview(position, list);
    }
  }

  private void onSubmitClick(View view) {
    submitQuestion();
  }

  private void dismissAndFinish(ConfirmDialog dialog) {
    dialog.dismiss();
    finish();
  }

  /**
   * Replaces the category data; selectedCategoryPosition is left as it was and now indexes into
   * the new list.
   */
  @Override public void showCategoryTree(ArrayList<Category> categories) {
    categoryAdapter.setNewData(categories);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_qa_add;
  }

  /**
   * Shown when categories cannot be shown; confirming dismisses the dialog and finishes the
   * activity, since submitQuestion cannot send without a chosen category.
   */
  @Override public void showCategoryError(String msg) {
    DialogBuilder.create(context, ConfirmDialog.SUCCESS_TYPE, false)
            .setMessage(msg)
            .setConfirmListener(dialog -> dismissAndFinish(dialog))
            .show();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding.titleBar.titleView.setText("发布答疑");
    binding.titleBar.topBar.setNavigationOnClickListener((v) -> onBackPressed());
    binding.categoryList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    categoryAdapter = new BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_flag) {
      @Override public void convert(BaseViewHolder helper, Category item) {
        helper.setText(R.id.tvText, item.getName());
        // Compares the holder's adapter position with the selection, so one row at a time is drawn
        // blue and all others black.
        if (helper.getAdapterPosition() == selectedCategoryPosition) {
          helper.setTextColor(R.id.tvText, getResources().getColor(com.th.kjjl.R.color.blue));
        } else {
          helper.setTextColor(R.id.tvText, getResources().getColor(R.color.text_black));
        }
      }
    };
    categoryAdapter.setOnItemClickListener(this::onCategoryItemClick);
    binding.categoryList.setAdapter(categoryAdapter);

    // 获得课程分类
    JSONObject map = new JSONObject();
    // Uses the stored subject id, or an empty string if none is stored, as the category request
    // parameter.
    map.put("baseClassId", SpUtils.getString(context, "sp_key_subject_id", "").toString());
    presenter.onSendLocked(new SendBase<>(map));

    binding.imageList.addItemDecoration(new DividerDecoration.Builder(context).setColor(R.color.transparent).setSize(R.dimen.divider_bold).build());
    binding.imageList.addItemDecoration(new GridDividerDecoration.Builder(context).setColor(R.color.transparent).setSize(R.dimen.divider_bold).build());
    // Three columns; with the nine-entry cap in getItemCount this gives at most three rows.
    binding.imageList.setLayoutManager(new GridLayoutManager(context, 3));
    List<LocalMedia> data = new ArrayList<>();
    // Starts with only the null add tile, so the grid is never empty.
    data.add(null);
    imageAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.simple_imageview, data) {
      @Override public void convert(BaseViewHolder helper, LocalMedia item) {
        if (item == null) {
          // The null entry shows the fixed add-image resource instead of a photo.
          Glide.with(ActivityQAAdd.this.context).load(R.mipmap.tjtp).apply(RequestOptions.centerCropTransform()
                  .skipMemoryCache(false))
                  .into((ImageView) helper.getView(R.id.ivIcon));
        } else {
          // The crop path takes precedence over the original path for display.
          String path = item.getPath();
          if (item.isCut()) path = item.getCutPath();
          else if (item.isCompressed()) path = item.getCutPath();
          Glide.with(ActivityQAAdd.this.context).load(path).into((ImageView) helper.getView(R.id.ivIcon));
        }
      }
      @Override public int getItemCount() {
        // Caps the visible entries at 9: with 9 images plus the tile the data holds 10, so the
        // tile at index 9 is hidden and nothing more can be added.
        return super.getItemCount() <= 9 ? super.getItemCount() : 9;
      }
    };
    imageAdapter.setOnItemClickListener(this::onImageItemClick);
    imageAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Long-pressing the tile does nothing; long-pressing an image removes it.
        if (imageAdapter.getItem(position) != null) {
          imageAdapter.getData().remove(position);
          imageAdapter.notifyItemRemoved(position);
          // After the removal a placeholder is appended if the list does not already end with one,
          // keeping the tile last.
          if (imageAdapter.getData().get(imageAdapter.getData().size() - 1) != null) {
            imageAdapter.getData().add(null);
            imageAdapter.notifyItemInserted(imageAdapter.getData().size() - 1);
          }
        }
        // Every long press reports itself as handled.
        return true;
      }
    });
    binding.imageList.setAdapter(imageAdapter);
    binding.submitButton.setOnClickListener(this::onSubmitClick);
  }

  /**
   * The title is sent as typed, even when empty; only the category and the content are required,
   * and the first failing check shows a warning and returns.
   */
  public void submitQuestion() {
    String title = binding.titleEdit.getText().toString();
    if (selectedCategoryPosition < 0) {
      showWarning("请选择分类");
      return;
    }
    String content = binding.contentEdit.getText().toString();
    if (TextUtils.isEmpty(content)) {
      showWarning("请输入内容");
      return;
    }

    List<LocalMedia> list = imageAdapter.getData();
    String img_str = "";
    // Only entries whose path starts with "http" are sent, so the placeholder and any local file
    // path are skipped.
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i) != null && list.get(i).getPath().startsWith("http")) img_str += list.get(i).getPath() + ",";
    }
    // Trims the trailing comma, e.g. "a,b," becomes "a,b"; with no matching images imgStr stays
    // empty.
    if (!TextUtils.isEmpty(img_str)) img_str = img_str.substring(0, img_str.length() - 1);

    JSONObject map = new JSONObject();
    // The class id sent is the selected category's course class id.
    map.put("quesClassId", categoryAdapter.getItem(selectedCategoryPosition).getCourseClassId());
    map.put("label", "");
    map.put("title", title);
    map.put("contents", content);
    map.put("imgStr", img_str);
    presenter.onSendUnlocked(new SendBase<>(map));
  }

  @Override
  public void showCategoryTitle(String url) {
    // The string is stored as the LocalMedia path and inserted at size-1, directly before the
    // placeholder; e.g. with data [img1, null] the new entry lands at index 1 and the tile moves
    // to index 2.
    LocalMedia media = new LocalMedia();
    media.setPath(url);
    List<LocalMedia> data = imageAdapter.getData();
    data.add(data.size() - 1, media);
    imageAdapter.notifyDataSetChanged();
  }

  @Override
  public SendStatusView createPresenter() {
    // The activity passes itself to QaPresenter as its view.
    return new QaPresenter(this);
  }
}

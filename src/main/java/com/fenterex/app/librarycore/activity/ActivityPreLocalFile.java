/*
 * Activity that previews a local file whose path comes in the "key_data" intent extra. onCreate
 * sets up the layout, then loadFromIntent sets the title and either renders a PDF inline or shows
 * a dialog. The dialog passes the chosen item to openOrShareFile, which builds a view or send
 * intent from a FileUriHelper URI. Without the extra it shows a toast and closes.
 */
package com.fenterex.app.librarycore.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import binding.ActivityPreLocalFileBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.fenterex.app.librarycore.R;

import downloadui.FileUriHelper;
import downloadui.Logger;
import downloadui.StatusBarUtil2;

import java.io.File;

public class ActivityPreLocalFile extends AppCompatActivity {

    public ActivityPreLocalFileBinding binding;

    private void openOrShareFile(String path, DialogInterface dialog, int which) {
        // item 0 opens the file with a system app, the other item shares it
        if (which == 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = FileUriHelper.getUri(this, intent, new File(path));
            intent.setDataAndType(uri, FileUriHelper.getMimeType(path));
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = FileUriHelper.getUri(this, intent, new File(path));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("*/*");
            startActivity(Intent.createChooser(intent, "发送到"));
        }

    }

    public final void loadFromIntent() {
        String title = getIntent().getStringExtra("key_title");
        String data = getIntent().getStringExtra("key_data");

        Logger.log("path>>" + data);

        // The name runs from after the last slash up to the last dot; for "/a/b.txt" that is start
        // 3 and end 4, giving "b".
        int nameStart = data.lastIndexOf('/') + 1;
        int nameEnd = data.lastIndexOf(".");
        // files without an extension keep their whole name
        if (nameEnd < nameStart) {
            nameEnd = data.length();
        }
        // A non-empty "key_title" extra takes priority over the derived file name.
        binding.titleBar.title.setText(!TextUtils.isEmpty(title) ? title : data.substring(nameStart, nameEnd));
        // The extension test is case-insensitive, so ".PDF" files are also rendered inline.
        if (data.toLowerCase().endsWith(".pdf")) {
            binding.pdfView.fromFile(new File(data)).spacing(5).load();
        } else {
            showOpenOptions(data);
        }

    }


    /**
     * Item indices 0 and 1 follow the array order here, which openOrShareFile relies on.
     */
    public void showOpenOptions(String path) {
        new AlertDialog.Builder(this).setItems(new String[]{
                "系统应用打开",
                "发送到其它应用"
        }, (dialog, which) -> openOrShareFile(path, dialog, which)).create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil2.setStatusBar(this);
        // binding must be assigned before loadFromIntent, which reads binding.titleBar and
        // binding.pdfView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pre_local_file);
        binding.titleBar.toolbar.setNavigationOnClickListener(v -> finish());
        // The guard keeps loadFromIntent from running without the "key_data" extra.
        if (getIntent() != null && getIntent().hasExtra("key_data")) {
            loadFromIntent();
        } else {
            ToastUtils.showShort("文件路径错误");
            finish();
        }

    }
}

package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvenia.zhongxinvideo.R;

/**
 * The result of a handed-in camp paper: passed or not, the correct rate, right / total, and two
 * buttons (btnAnalysis: review the answers, btnRepet: do it again). A button closes the dialog and
 * hands the tapped view to the screen's listener.
 */
public class ExamResultDialog extends Dialog {

    public ExamResultDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_exam_result);
    }

    public void setResult(boolean passed, int rightCount, int totalCount, String correctRate, View.OnClickListener listener) {
        ((TextView) findViewById(R.id.tvState)).setText(passed ? "恭喜你，通过了！" : "很遗憾，未通过");
        ((TextView) findViewById(R.id.tvRate)).setText(String.format("正确率: %s%%", correctRate));
        ((TextView) findViewById(R.id.tvCount)).setText(String.format("答对 %d / %d 题", rightCount, totalCount));
        View.OnClickListener close = v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        };
        findViewById(R.id.btnAnalysis).setOnClickListener(close);
        findViewById(R.id.btnRepet).setOnClickListener(close);
    }
}

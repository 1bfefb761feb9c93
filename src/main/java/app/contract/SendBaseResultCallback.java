/*
 * Presenter contract that loads the note list and deletes a note, passing an int code with the
 * deletion.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;
import downloadui.BasePresenter2;

public interface SendBaseResultCallback extends BasePresenter2 {
    void getNoteList(SendBase sendBase);
    void deleteNote(SendBase sendBase, int code);
}

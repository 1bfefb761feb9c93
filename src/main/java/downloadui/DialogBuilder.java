/*
 * Every factory ends in the three-argument create, which builds a new ConfirmDialog of the given
 * type and applies the cancelable flag. The other methods only forward, filling in
 * ConfirmDialog.NORMAL_TYPE for a missing type and true for a missing cancelable flag. Each call
 * returns a fresh dialog that the caller sets up further and shows.
 */
package downloadui;

import android.content.Context;

import dialog.ConfirmDialog;

/**
 * Makes the app's tip and confirm dialogs: DialogBuilder.create(context, type, cancelable),
 * type 0 plain, 1 error, 2 success, 3 warning; cancelable unless told otherwise. The other
 * names are the same call.
 */
public final class DialogBuilder {

    /**
     * The private constructor means the class holds only static factories and is never
     * instantiated.
     */
    private DialogBuilder() {
    }

    public static ConfirmDialog create(Context context, int type, boolean cancelable) {
        // The dialog comes back through setCancelable's own result, typed ConfirmDialog, so the
        // caller can keep chaining setters on it.
        return new ConfirmDialog(context, type).setCancelable(cancelable);
    }

    public static ConfirmDialog create(Context context, int type) {
        // The two-argument form always makes the dialog cancelable.
        return create(context, type, true);
    }

    public static ConfirmDialog create(Context context) {
        // The one-argument form also picks the type, ConfirmDialog.NORMAL_TYPE, as well as
        // cancelable true.
        return create(context, ConfirmDialog.NORMAL_TYPE, true);
    }

    /**
     * From here on, each method passes its arguments unchanged to the create overload with the
     * same parameter list. So every alias, whatever its name, yields exactly the dialog that
     * create would.
     */
    public static ConfirmDialog createDialog(Context context, int type, boolean cancelable) {
        return create(context, type, cancelable);
    }

    public static ConfirmDialog createDialog(Context context, int type) {
        return create(context, type);
    }

    public static ConfirmDialog createDialog(Context context) {
        return create(context);
    }

    public static ConfirmDialog createCancelable(Context context, int type, boolean cancelable) {
        return create(context, type, cancelable);
    }

    public static ConfirmDialog createWithType(Context context, int type, boolean cancelable) {
        return create(context, type, cancelable);
    }

    public static ConfirmDialog createWithStyle(Context context, int type, boolean cancelable) {
        return create(context, type, cancelable);
    }

    public static ConfirmDialog withTypeCancelable(Context context, int type, boolean cancelable) {
        return create(context, type, cancelable);
    }

    public static ConfirmDialog confirm(Context context, int type, boolean cancelable) {
        return create(context, type, cancelable);
    }

    public static ConfirmDialog confirmDialog(Context context, int type, boolean cancelable) {
        return create(context, type, cancelable);
    }

    public static ConfirmDialog build(Context context, int type, boolean cancelable) {
        return create(context, type, cancelable);
    }

    /**
     * This and the next five methods take a type but no flag, so their dialogs are always
     * cancelable.
     */
    public static ConfirmDialog withType(Context context, int type) {
        return create(context, type);
    }

    public static ConfirmDialog notice(Context context, int type) {
        return create(context, type);
    }

    public static ConfirmDialog createMessageDialog(Context context, int type) {
        return create(context, type);
    }

    public static ConfirmDialog createSimple(Context context, int type) {
        return create(context, type);
    }

    public static ConfirmDialog createSimpleDialog(Context context, int type) {
        return create(context, type);
    }

    public static ConfirmDialog tip(Context context, int type) {
        return create(context, type);
    }

    /**
     * This and the next three methods take only a context, giving a normal-type, cancelable
     * dialog.
     */
    public static ConfirmDialog with(Context context) {
        return create(context);
    }

    public static ConfirmDialog createTipDialog(Context context) {
        return create(context);
    }

    public static ConfirmDialog createSimpleDialog(Context context) {
        return create(context);
    }

    public static ConfirmDialog messageDialog(Context context) {
        return create(context);
    }
}

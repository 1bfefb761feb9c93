package app.dialog;

import android.text.method.LinkMovementMethod;

/**
 * Makes the links of a notice's HTML text tappable (each link opens its address), as a
 * LinkMovementMethod does, while the text stays scrollable in its dialog.
 */
public class TextLinkMovementMethod extends LinkMovementMethod {
}

/*
 * Declares no members of its own; it only extends BasePresenter2.
 */
package app.contract;

import downloadui.BasePresenter2;

public interface SendMarkerView extends BasePresenter2 {
}

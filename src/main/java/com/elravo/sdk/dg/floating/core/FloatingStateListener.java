/*
 * Receives a control's show, close and content-change reports, with that control as the argument.
 */
package com.elravo.sdk.dg.floating.core;

public interface FloatingStateListener {

    void onShown(FloatingControl floatingControl);

    void onClosed(FloatingControl floatingControl);

    void onStateChanged(FloatingControl floatingControl);
}

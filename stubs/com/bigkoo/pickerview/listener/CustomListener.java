// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview), which no registry serves: receives
// the inflated custom layout, to find its views and set their clicks.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}

/*
 * Exposes my_appointment_activity as a typed binding without view fields; inflation and binding go
 * through DataBindingUtil, whose mapper chooses the concrete class by layout id and root tag.
 */
package com.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.my_appointment_activity; the generated subclass maps them.
 */
public abstract class MyAppointmentBinding extends ViewDataBinding {

  public MyAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.my_appointment_activity, root, attachToRoot);
  }

  public static MyAppointmentBinding bind(@NonNull View view) {
    // The view must carry the "layout/my_appointment_activity_0" tag; the mapper in this program
    // throws IllegalArgumentException for another tag and RuntimeException for none.
    return DataBindingUtil.bind(view);
  }
}

/*
 * Defines the typed handle for the fragment_dynamic layout. Static factories inflate the layout or
 * bind its existing root, and a concrete subclass passes the four mapped views into the
 * constructor. Callers work with magicIndicator, marqueeView, viewCover and viewPager directly,
 * and set or read the fragment variable through setContext and getContext. Since setContext is
 * abstract, whether a new value causes rebinding is up to the subclass.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.DynamicFragment;

/**
 * Base binding for the fragment_dynamic layout (the video wallpaper tab). It holds four view
 * references and a bindable DynamicFragment variable.
 */
public abstract class FragmentDynamicBinding extends ViewDataBinding {

    /**
     * Marked Bindable so the data binding library assigns the variable an id; it is null until
     * setContext stores a value.
     */
    @androidx.databinding.Bindable
    protected DynamicFragment mContext;

    /**
     * The view parameters are positional, so a subclass must pass them in the declared order:
     * indicator, marquee, text view, then pager.
     */
    protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , com.gongwen.marqueen.MarqueeView marqueeView
        , android.widget.TextView viewCover
        , androidx.viewpager.widget.ViewPager viewPager) {
        // The superclass is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.marqueeView = marqueeView;
        this.viewCover = viewCover;
        this.viewPager = viewPager;
    }
    /**
     * Like the other three view fields, it is final and set only by the constructor.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final com.gongwen.marqueen.MarqueeView marqueeView;
    /**
     * Declared as a plain TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final android.widget.TextView viewCover;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Left to the subclass, which chooses whether storing a fragment raises dirty flags.
     */
    public abstract void setContext(@Nullable DynamicFragment context);
    @Nullable
    public DynamicFragment getContext() {
        // Returns the fragment last stored, or null if setContext has not run.
        return mContext;
    }

    @NonNull
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false the parent only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_dynamic through inflateInternal and casts the result to this binding
        // type.
        return (FragmentDynamicBinding)androidx.databinding.ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.fragment_dynamic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // For inflation without a parent; the overload below passes null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The returned root is not attached to any container.
        return (FragmentDynamicBinding)androidx.databinding.ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.fragment_dynamic, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDynamicBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_dynamic, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind locates or creates the binding for the view under this layout id.
        return (FragmentDynamicBinding)bind(bindingComponent, view, com.garsatec.tzj.R.layout.fragment_dynamic);
    }
}

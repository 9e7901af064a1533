/*
 * Base fragment for the MVP screens. It creates the presenter and attaches this fragment as its
 * view before the layout is inflated, so the presenter already exists when initView() and
 * initData() run from onViewCreated. A subclass must implement V, because the cast is unchecked
 * and a mismatch only shows up later, when the presenter uses its view.
 */
package com.velnonex.lease_base.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.velnonex.lease_base.common.presenter.BasePresenter;

/**
 * Inflates the layout through data binding, then calls initView() and initData().
 */
public abstract class BaseMvpFragment<V, P extends BasePresenter<V>, B extends ViewDataBinding> extends Fragment {
    public P presenter;
    public B binding;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        presenter = createPresenter();
        presenter.attachView((V) this);
        // attachToRoot is false because the fragment manager adds the returned root view to
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    public void initView() {
    }

    public void initData() {
    }
}

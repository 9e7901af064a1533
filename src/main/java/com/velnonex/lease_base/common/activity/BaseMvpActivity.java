package com.velnonex.lease_base.common.activity;

import android.os.Bundle;

import com.velnonex.lease_base.common.presenter.BasePresenter;

/**
 * Makes the presenter and attaches this view to it before init() runs.
 */
public abstract class BaseMvpActivity<V, P extends BasePresenter<V>> extends BaseActivity {
    public P presenter;

    public abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        presenter.attachView((V) this);
        super.onCreate(savedInstanceState);
    }
}

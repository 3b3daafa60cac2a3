package com.evvavel.shoppingguide.page.index.editor.presenter;

import com.evvavel.shoppingguide.page.index.editor.IndexEditorView;

/**
 * 小编说：网页
 */
public class IndexEditorPresenterImpl implements IndexEditorPresenter {

    private IndexEditorView view;

    public IndexEditorPresenterImpl(IndexEditorView view) {
        this.view = view;
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void refresh() {
    }
}

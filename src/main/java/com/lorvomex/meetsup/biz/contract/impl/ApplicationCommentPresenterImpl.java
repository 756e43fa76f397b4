/*
 * Pages through the comments on one application, optionally filtered by the gradle value passed to
 * setGradle. refresh and loadMore adjust pageNo and call loadData, which builds a CommentEntity
 * query from appId, gradle and the page number. Results replace dataSource on page 1 and are
 * appended on later pages. Only page-1 loads show and hide the loading indicator; later pages load
 * without it.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.ApplicationCommentContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.ICommentModel;
import com.lorvomex.meetsup.biz.contract.model.impl.CommentModelImpl;
import com.lorvomex.meetsup.biz.entity.CommentEntity;
import com.lorvomex.meetsup.biz.entity.PageInfoBean;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.net.PageResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用评语Presenter实现类
 */

public class ApplicationCommentPresenterImpl implements ApplicationCommentContract.Presenter {

    private ApplicationCommentContract.View view;

    private int pageNo = 1;
    private int pageSize = Consts.PAGE_SIZE;

    private String appId;
    /**
     * Null until setGradle is called and passed as is into each query. Setting it does not reload
     * anything, so refresh must follow for the filter to take effect.
     */
    private Integer gradle;

    private List<CommentEntity> dataSource;

    private ICommentModel model;

    public ApplicationCommentPresenterImpl(ApplicationCommentContract.View view, String appId) {
        this.view = view;
        dataSource = new ArrayList<>();
        this.appId = appId;

        model = new CommentModelImpl();
    }

    @Override
    public List<CommentEntity> getDataSource() {
        return dataSource;
    }

    @Override
    public void loadMore() {
        pageNo++;
        loadData();
    }

    @Override
    public void refresh() {
        pageNo = 1;
        loadData();
    }

    @Override
    public void setGradle(Integer gradle) {
        this.gradle = gradle;
    }

    private void loadData() {

        // Loading is shown only for page 1, and both callbacks hide it under the same pageNo
        // check.
        if (pageNo == 1) {
            view.showLoading();
        }

        CommentEntity req = new CommentEntity(appId, gradle);
        req.setPageInfo(new PageInfoBean(pageNo));
        model.getPageByApp(req, new LoadDataCallBack<PageResp<CommentEntity>>() {
            @Override
            public void success(PageResp<CommentEntity> result, String message) {

                if (1 == pageNo) {
                    view.dismissLoading();
                    // The list is cleared only when page 1 arrives, so the old rows stay in place
                    // while a refresh is in flight.
                    dataSource.clear();
                }

                dataSource.addAll(result.getDataList());
                // The flag is true only for page 1, matching the clear above.
                view.showListData(1 == pageNo, result.getDataList());
            }

            @Override
            public void error(String message) {

                if (1 == pageNo) {
                    view.dismissLoading();
                }
                // a failed follow-on page is asked for again by the next load-more
                if (pageNo > 1) pageNo--;

                view.resetState();
                view.showMessage(message);
            }
        });
    }
}

/*
 * Contract for creating a part. PartTypeTree is answered through getShowCategorySuccess with the
 * category tree; Partsave sends the new part and is answered through getShowPartsaveSuccess with
 * NewPartsData.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.CategoryTypeData;
import com.soltavex.goodfix.model.bean.NewPartsData;

public interface NewAccessoriesContract {

    interface View extends BaseView {

        void getShowCategorySuccess(CategoryTypeData categoryTypeData);

        void getShowPartsaveSuccess(NewPartsData newPartsData);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View> {

        void PartTypeTree();

        /**
         * Eleven strings, prices included, e.g. "12.50", so no numeric check happens at this
         * boundary.
         */
        void Partsave(String TYPE_ID, String NAME, String FACTORY_NO, String PURCHASE_PRICE, String SALES_PRICE, String UNIT, String BRAND, String FORMAT, String THREE_EXPIRATION_DATE, String EXPIRATION_DATE, String PART_SOURCE);
    }
}

/*
 * Two-level tree of repair types. data holds the top-level categories, each with a name, counters
 * and a list of leaf types that carry an id, a name and two independent selection flags. Setters
 * let callers change counts and flags in place, so the same objects hold both the parsed data and
 * the current selection.
 */
package com.soltavex.goodfix.model.bean;

import java.util.List;

public class InfoitemTreeData extends BaseBean {

    public InfoitemTreeBean data;

    public InfoitemTreeBean getData() {
        return data;
    }

    public static class InfoitemTreeBean {

        public List<ChildrensBean> childrens;

        public List<ChildrensBean> getChildrens() {
            return childrens;
        }

        /**
         * A repair-type category; count is the badge the screen shows, cayType a UI tag.
         */
        public static class ChildrensBean {

            public String typeName;
            /**
             * selectNum has no setter, so it keeps the value it was parsed with.
             */
            public int selectNum;
            public int count;
            public int cayType;
            public List<ChildrensListBean> childrens;

            public String getTypeName() {
                return typeName;
            }

            public int getSelectNum() {
                return selectNum;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public List<ChildrensListBean> getChildrens() {
                return childrens;
            }

            public static class ChildrensListBean {

                public String typeId;
                public String typeName;
                /**
                 * select and selectstutas are separate flags with their own setters; nothing here
                 * keeps them in step.
                 */
                public boolean select;
                public boolean selectstutas;
                /**
                 * cayType exists at both levels and is read only through the field, since neither
                 * class has a getter for it.
                 */
                public int cayType;

                public String getTypeId() {
                    return typeId;
                }

                public String getTypeName() {
                    return typeName;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                public boolean isSelectstutas() {
                    return selectstutas;
                }

                public void setSelectstutas(boolean selectstutas) {
                    this.selectstutas = selectstutas;
                }
            }
        }
    }
}

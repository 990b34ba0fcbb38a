/*
 * Adds no fields to BaseBean, so it holds only what BaseBean declares.
 */
package com.soltavex.goodfix.model.bean;

public class NewlyBuildBean extends BaseBean {
}

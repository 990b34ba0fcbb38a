/*
 * Dagger scope annotation, retained at runtime; Dagger tells scopes apart by annotation type.
 */
package com.soltavex.goodfix.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}

/*
 * Dagger scope annotation, retained at runtime, that ties bindings to one ActivityComponent
 * instance.
 */
package com.soltavex.goodfix.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}

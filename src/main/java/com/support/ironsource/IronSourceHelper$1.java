/*
 * An empty final class: it declares no fields, constructors or methods.
 */
package com.support.ironsource;

final class IronSourceHelper$1 {
}

/*
 * Declares a class with no fields or methods beyond its implicit constructor.
 */
package com.zaltetra.beautyHomemhj.bean.Tian;

public class ShipAgainComitBeanS {
}

/*
 * Declares a class with no members or constructor parameters at all.
 */
package com.velsavan.zencey.paymentMethod.paystack

  class PlanObject

/*
 * Defines a class that has no body, properties or functions.
 */
package com.velsavan.zencey.paymentMethod.paystack

  class Subaccount

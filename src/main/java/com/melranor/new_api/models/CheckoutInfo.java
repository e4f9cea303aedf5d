/*
 * Checkout form data returned by checkout/info: cities, extra fields, delivery, payment and saved
 * card choices, bonus balance and agreement text.
 */
package com.melranor.new_api.models;

import com.melranor.client.api.models.*;
import com.melranor.new_api.models.feedback.Field;

import java.util.List;

public class CheckoutInfo {
  public List<Region> cities;
  public List<Field> fields;
  public List<Option> deliveryMethods;
  public List<Option> paymentTypes;
  public List<Option> savedCards;
  public int bonuses;
  public String agreement;
}

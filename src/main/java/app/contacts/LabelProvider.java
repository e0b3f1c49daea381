/*
 * Contract for items that expose a text label through getLabel.
 */
package app.contacts;

public interface LabelProvider {
  String getLabel();
}

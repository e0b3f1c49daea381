/*
 * Single-method contract for anything that supplies a text string through getText.
 */
package app.core2;

public abstract interface TextProvider
{
  public abstract String getText();
}

/*
 * A container that draws its children rotated by some degrees around its own position. The
 * children live in an inner ItemsContainer, which is the only direct child, and the add, remove,
 * list and size methods all go through it. Draw puts a translation and rotation into the batch's
 * transform, draws the inner container at the origin, then puts back a saved copy. Update and
 * input come from the superclass and reach the children through the inner container.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;

import java.util.Iterator;

public class ItemsContainerWithRotation extends ItemsContainer {
  private float rotation = 0;
  private ItemsContainer items = new ItemsContainer();

  public ItemsContainerWithRotation() {
    items.parent = this;
    super.AddItem(items);
  }

  public void SetRotation(float rot) {
    rotation = rot;
  }
  public float GetRotation() {
    return rotation;
  }
  public void IncRotation(float diff) {
    rotation += diff;
  }

  @Override
  public void Draw(SpriteBatch spriteBatch, float x, float y) {
    if (!visible) return;
    Matrix4 mat = spriteBatch.getTransformMatrix();
    // The batch's matrix is changed in place below, so a copy is kept to restore it for later
    // items.
    Matrix4 save = mat.cpy();
    mat.translate(x, y, 0);
    // Rotates about the z axis by the rotation in degrees.
    mat.rotate(0,0,1, rotation);
    spriteBatch.setTransformMatrix(mat);
    // Drawn at the origin because the translation is already in the matrix.
    items.Draw(spriteBatch, 0, 0);
    spriteBatch.setTransformMatrix(save);
  }

  public void AddItem(Item item) {
    items.AddItem(item);
    // The parent is the inner container, whose own parent is this, so absolute positions still add
    // up through this container.
    item.parent = items;
  }

  public void RemoveItem(Item item) {
    items.RemoveItem(item);
  }

  public void ClearItems() {
    items.ClearItems();
  }

  public Iterator<Item> GetItems() {
    return items.GetItems();
  }

  public float GetWidth() {
    return items.GetWidth();
  }

  public float GetHeight() {
    return items.GetHeight();
  }
}

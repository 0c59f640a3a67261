/*
 * Defines the panel operations a slot game uses: wiring its button handler, showing the lines,
 * bet, total bet, prize and free spins values, and switching the visibility or enabled state of
 * the bottom controls.
 */
package com.synoza.gold_slots.lobby.panels;

import com.synoza.gold_slots.games.ISlotButtons;

public interface IGeneralPanel {

	public void SetButtonsCallbacks(final ISlotButtons callback);

	public void SetBottomPanelVisiblity(boolean state);

	public void SetBetValue(int value);

	public void SetTotalPrizeValue(long value);

	public void SetFreeSpinsValue(int value);

	public void EnableButtons(boolean flag);

	public void ShowDoubleButton(boolean flag);

	public void ToggleAutoButton(boolean flag);

	public void EnableAutoButton(boolean flag);

	public void SetLinesValue(int value);

	public void SetTotalBetValue(int value);

}

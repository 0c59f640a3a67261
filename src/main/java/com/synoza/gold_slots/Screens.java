/*
 * Manages what is shown and what receives input: one current scene with a stack of earlier scenes,
 * and one current window with a stack of windows it covered. Opening a scene or window pushes the
 * previous one; Back closes the top window first and steps scenes back only when no window is
 * open. Drawing layers the scene, then every stacked window, then the current window. Touches go
 * to the current window first, then either to the scene or, when the window is blocked, to a
 * separately registered list of clickable items.
 */
package com.synoza.gold_slots;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.gold_slots.lobby.Lobby;
import com.synoza.items.InitialScreen;
import com.synoza.items.Item;
import com.synoza.items.Scene;
import com.synoza.items.Window;
import com.synoza.items.types.IClickable;

import java.util.ArrayList;
import java.util.Stack;

public class Screens extends InitialScreen
{
    private Scene currentScene = null;
    private Window currentWindow = null;
    private Stack<Scene> scenesHistory = new Stack<Scene>();
    private Stack<Window> windowsHistory = new Stack<Window>();

    /**
     * Items that still receive touches while a blocking window is open, in the order added;
     * duplicates are kept.
     */
    private ArrayList<IClickable> nonBlockedItems = new ArrayList<IClickable>();

    public void AddNonBlockedItem(IClickable item)
    {
        nonBlockedItems.add(item);
    }

    public void AddScene(Scene scene)
    {
        // The first scene added has nothing to push, so it becomes the root scene with empty
        // history.
        if(currentScene != null)
            scenesHistory.push(currentScene);
        currentScene = scene;
    }

    public boolean Back()
    {
        return Back(false);
    }

    /**
     * Returns false only at the root scene when its own Back returns true; every other path
     * returns true. force closes a locked window and pops a scene even if the scene's Back returns
     * false.
     */
    public boolean Back(boolean force)
    {
        boolean receiverIsExists = true;
        if(currentWindow != null)
        {
            if(!currentWindow.locked || force )
            {
                currentWindow.Close();
                currentWindow = null;
                // Closing a window reveals the one it covered, or leaves none when history is
                // empty.
                if(!windowsHistory.isEmpty())
                {
                    currentWindow = windowsHistory.pop();
                }
            }
        }
        else
        {
            if(!scenesHistory.isEmpty())
            {
            // The scene's Back is evaluated first even when force is true, so it always gets to
            // react.
            if(currentScene.Back() || force)
            	currentScene = scenesHistory.pop();
            }
            else
            {
                receiverIsExists = !currentScene.Back();  // инверсия флага
            }
        }
        return receiverIsExists;
    }

    public void ShowWindow(Window window)
    {
        if(currentWindow != null)
        {
            windowsHistory.push(currentWindow);
        }
        currentWindow = window;
        // Data is refreshed each time the window is shown; a covered window stays in history
        // instead of being closed.
        currentWindow.UpdateData();
        window.parent = this;
    }

    @Override
    public void DrawPrimitives()
    {
        if(currentScene!= null)
            currentScene.DrawPrimitives();
    }

    @Override
    public void Draw(SpriteBatch spriteBatch)
    {
        // Children are positioned relative to this screen's own offset.
        if(currentScene != null)
            currentScene.Draw(spriteBatch, currentScene.x + x, currentScene.y + y);
        if(!windowsHistory.isEmpty())
        {
            // Stack iterates oldest to newest, so older windows are drawn beneath newer ones, all
            // beneath currentWindow.
            for(Window window: windowsHistory)
                window.Draw(spriteBatch, window.x + x, window.y + y);
        }
        if(currentWindow != null)
            currentWindow.Draw(spriteBatch, currentWindow.x + x, currentWindow.y + y);
    }

    @Override
    public void Draw(SpriteBatch spriteBatch, float dx, float dy)
    {
        if(currentScene != null)
            currentScene.Draw(spriteBatch, currentScene.x + dx, currentScene.y + dy);
        if(!windowsHistory.isEmpty())
        {
            for(Window window: windowsHistory)
                window.Draw(spriteBatch, window.x + dx, window.y + dy);
        }
        if(currentWindow != null)
            currentWindow.Draw(spriteBatch, currentWindow.x + dx, currentWindow.y + dy);
    }

    @Override
    public void Update(float dt)
    {
        if(currentScene != null)
            currentScene.Update(dt);
        // Only the top window is updated; windows in history are drawn but not updated.
        if(currentWindow!=null)
            currentWindow.Update(dt);
    }

    @Override
    public void SetPortrait()
    {
        // Orientation goes to the inherited items list, not to the scene or window fields.
        for(Item item: items)
        {
            item.SetPortrait();
        }
    }

    @Override
    public void SetLandscape()
    {
        for(Item item: items)
        {
            item.SetLandscape();
        }
    }

    @Override
    public boolean ProcessDown(float x, float y)
    {
        if(currentWindow != null)
        {
            currentWindow.ProcessDown(x, y);
            // The window's handler may clear currentWindow, so it is checked again; if it is now
            // null or blocked, only the non-blocked items get the event.
            if(currentWindow != null && !currentWindow.blocked)
            {
                currentScene.ProcessDown(x , y);
            }
            else
            {
                for (IClickable item : nonBlockedItems)
                {
                    item.ProcessDown(x, y);
                }
            }
        }
        else if(currentScene != null)
        {
            currentScene.ProcessDown(x, y);
        }
        return false;
    }

    @Override
    public void ProcessMove(float x, float y)
    {
        if(currentWindow != null)
        {
            currentWindow.ProcessMove(x, y);
            if(currentWindow != null && !currentWindow.blocked)
            {
                currentScene.ProcessMove(x , y);
            }
            else
            {
                for (IClickable item : nonBlockedItems)
                {
                    item.ProcessMove(x, y);
                }
            }
        }
        else if(currentScene != null)
        {
            currentScene.ProcessMove(x, y);
        }
    }

    @Override
    public void ProcessUp()
    {
        if(currentWindow != null)
        {
            currentWindow.ProcessUp();
            if(currentWindow != null && !currentWindow.blocked)
            {
                currentScene.ProcessUp();
            }
            else
            {
                for (IClickable item : nonBlockedItems)
                {
                    item.ProcessUp();
                }
            }
        }
        else if(currentScene != null)
        {
            currentScene.ProcessUp();
        }
    }

    @Override
    public void Resume()
    {
        // On resume the lobby, when one exists, rechecks its bonus time.
        Lobby lobby = Cuc.GetLobby();
        if(lobby != null)
            lobby.CheckBonusTime();
    }
}

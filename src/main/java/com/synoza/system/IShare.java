/*
 * Contract for sharing a message with a picture, or plain text alone.
 */
package com.synoza.system;

public interface IShare
{
	void StartFacebook(String message, String picture);
	void Send(String text);
}

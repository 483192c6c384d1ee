/*
 * Declares LastDetails as an empty class with no members of its own.
 */
package com.example.user.my_ouote.First;

public class LastDetails {
}

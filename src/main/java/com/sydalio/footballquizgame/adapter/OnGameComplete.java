/*
 * Empty interface that declares no methods, so implementing it requires nothing.
 */
package com.sydalio.footballquizgame.adapter;

public interface OnGameComplete {
}

package com.melranor.config.prototype;

public interface IiScreens {

  IScreen getMainScreen();
}

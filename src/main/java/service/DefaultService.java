package service;

/** File access used when reading images. */
public class DefaultService {}

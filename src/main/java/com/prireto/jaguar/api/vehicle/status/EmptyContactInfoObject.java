package com.prireto.jaguar.api.vehicle.status;

//Note: There are no additional member variables or methods differing from its parent; it marks an empty contact info object.
public class EmptyContactInfoObject extends ContactInfoObject{}
